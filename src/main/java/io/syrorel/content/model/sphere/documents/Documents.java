/*
 * Holds a requestId, a contextId, an Actions value under _actions and a list of Item entries,
 * which Documents$$JsonObjectMapper reads and writes. fromJson builds one from a JSON string and
 * never returns null. items starts as an empty list, so a parse without an items key leaves it
 * empty rather than null.
 */
package io.syrorel.content.model.sphere.documents;

import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.syrorel.content.model.AbsJson;
import io.syrorel.content.model.sphere.sites.Actions;

import java.util.ArrayList;
import java.util.List;

@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class Documents extends AbsJson<Documents>{

  @JsonField(name = "requestId")
  private String requestId;
  @JsonField(name = "contextId")
  private String contextId;
  @JsonField(name = "_actions")
  private Actions actions;
  @JsonField(name = "items")
  private List<Item> items = new ArrayList<Item>();

  public Documents() {
  }

  public Documents(String requestId, String contextId, Actions actions, List<Item> items) {
    this.requestId = requestId;
    this.contextId = contextId;
    this.actions = actions;
    this.items = items;
  }

  /**
   * Any exception from parsing is logged with its stack trace under the tag io.syrorel.Documents
   * and then swallowed. A failed parse, or input that is not a JSON object, ends in a fresh empty
   * Documents, so callers cannot tell bad input from an empty result.
   */
  public static Documents fromJson(String jsonStr){
    Documents documents = null;
    try {
      documents = LoganSquare.parse(jsonStr, Documents.class);
    } catch (Exception e) {
      Log.e("io.syrorel.Documents", e.getMessage(),e);
    }
    return documents == null? new Documents():documents;
  }

  public String getRequestId() {
    return requestId;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public Documents withRequestId(String requestId) {
    this.requestId = requestId;
    return this;
  }

  public String getContextId() {
    return contextId;
  }

  public void setContextId(String contextId) {
    this.contextId = contextId;
  }

  public Documents withContextId(String contextId) {
    this.contextId = contextId;
    return this;
  }

  public Actions getActions() {
    return actions;
  }

  public void setActions(Actions actions) {
    this.actions = actions;
  }

  public Documents withActions(Actions actions) {
    this.actions = actions;
    return this;
  }

  public List<Item> getItems() {
    return items;
  }

  public void setItems(List<Item> items) {
    this.items = items;
  }

  /**
   * Stores the list reference itself, so later changes to the passed list show through getItems.
   */
  public Documents withItems(List<Item> items) {
    this.items = items;
    return this;
  }

}
