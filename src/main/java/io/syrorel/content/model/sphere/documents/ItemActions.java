/*
 * Holds the click and setInterest strings found under an Item's _actions key; both start null and
 * are read and written by ItemActions$$JsonObjectMapper.
 */
package io.syrorel.content.model.sphere.documents;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class ItemActions {

  @JsonField(name = "click")
  private String click;
  @JsonField(name = "setInterest")
  private String setInterest;

  public ItemActions() {
  }

  public ItemActions(String click, String setInterest) {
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
   * Changes this instance and returns it for chaining, as in new
   * ItemActions().withClick(a).withSetInterest(b).
   */
  public ItemActions withClick(String click) {
    this.click = click;
    return this;
  }

  public String getSetInterest() {
    return setInterest;
  }

  public void setSetInterest(String setInterest) {
    this.setInterest = setInterest;
  }

  public ItemActions withSetInterest(String setInterest) {
    this.setInterest = setInterest;
    return this;
  }

}
