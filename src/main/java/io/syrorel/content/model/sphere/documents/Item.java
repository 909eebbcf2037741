/*
 * Holds one entry of a Documents items list: a thumbnail, a promoted flag, an explain string, an
 * ItemActions value and a Document. Item$$JsonObjectMapper fills and writes these fields, and both
 * the setters and the chaining with-methods change this instance in place. toString builds an
 * HTML-marked summary of only promoted and document.
 */
package io.syrorel.content.model.sphere.documents;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class Item {

  @JsonField(name = "thumbnail")
  private String thumbnail;
  /**
   * Defaults to false, which is also the value parsing leaves when the key is absent.
   */
  @JsonField(name = "promoted")
  private boolean promoted;
  @JsonField(name = "explain")
  private String explain;
  /**
   * Bound to "_actions" but typed ItemActions, unlike the Actions type used in Documents.
   */
  @JsonField(name = "_actions")
  private ItemActions actions;
  @JsonField(name = "document")
  private Document document;

  public Item() {
  }

  public Item(String thumbnail, boolean promoted, String explain, ItemActions actions, Document document) {
    this.thumbnail = thumbnail;
    this.promoted = promoted;
    this.explain = explain;
    this.actions = actions;
    this.document = document;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public Item withThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
    return this;
  }

  public boolean isPromoted() {
    return promoted;
  }

  public void setPromoted(boolean promoted) {
    this.promoted = promoted;
  }

  public Item withPromoted(boolean promoted) {
    this.promoted = promoted;
    return this;
  }

  public String getExplain() {
    return explain;
  }

  public void setExplain(String explain) {
    this.explain = explain;
  }

  public Item withExplain(String explain) {
    this.explain = explain;
    return this;
  }

  public ItemActions getActions() {
    return actions;
  }

  public void setActions(ItemActions actions) {
    this.actions = actions;
  }

  public Item withActions(ItemActions actions) {
    this.actions = actions;
    return this;
  }

  public Document getDocument() {
    return document;
  }

  public void setDocument(Document document) {
    this.document = document;
  }

  public Item withDocument(Document document) {
    this.document = document;
    return this;
  }

  /**
   * The output uses <b> and <br/> tags and leaves out thumbnail, explain and actions. For promoted
   * true it gives <b>Item</b>{<br/>promoted=true<br/>, document=…<br/>}, with document=null when
   * no Document is set.
   */
  @Override
  public String toString() {
    return "<b>Item</b>{" + "<br/>" +
            "promoted=" + promoted + "" +
            "<br/>" +", document="+document + "<br/>" +
            '}';
  }
}
