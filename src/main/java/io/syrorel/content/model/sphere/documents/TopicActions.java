/*
 * Holds the click and setInterest strings read and written by TopicActions$$JsonObjectMapper; both
 * start null.
 */
package io.syrorel.content.model.sphere.documents;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Same shape as ItemActions: two nullable strings, both always serialized, null included.
 */
@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class TopicActions {

  @JsonField(name = "click")
  private String click;
  @JsonField(name = "setInterest")
  private String setInterest;

  public TopicActions() {
  }

  /**
   * Stores both values as given, null included; the no-argument constructor leaves both null for
   * the mapper to fill.
   */
  public TopicActions(String click, String setInterest) {
    this.click = click;
    this.setInterest = setInterest;
  }

  public String getClick() {
    return click;
  }

  public void setClick(String click) {
    this.click = click;
  }

  /**
   * Returns this same instance after the change, so calls chain without copying.
   */
  public TopicActions withClick(String click) {
    this.click = click;
    return this;
  }

  public String getSetInterest() {
    return setInterest;
  }

  public void setSetInterest(String setInterest) {
    this.setInterest = setInterest;
  }

  public TopicActions withSetInterest(String setInterest) {
    this.setInterest = setInterest;
    return this;
  }

}
