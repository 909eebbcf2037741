/*
 * Holds the two nullable strings setInterest and stash that DocumentActions$$JsonObjectMapper
 * reads from and writes to JSON; both start null.
 */
package io.syrorel.content.model.sphere.documents;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class DocumentActions {

  @JsonField(name = "setInterest")
  private String setInterest;
  @JsonField(name = "stash")
  private String stash;

  public DocumentActions() {
  }

  public DocumentActions(String setInterest, String stash) {
    this.setInterest = setInterest;
    this.stash = stash;
  }

  public String getSetInterest() {
    return setInterest;
  }

  public void setSetInterest(String setInterest) {
    this.setInterest = setInterest;
  }

  /**
   * Sets the field on this same instance and returns it, so calls chain, as in new
   * DocumentActions().withStash(s).withSetInterest(t); no copy is made.
   */
  public DocumentActions withSetInterest(String setInterest) {
    this.setInterest = setInterest;
    return this;
  }

  public String getStash() {
    return stash;
  }

  public void setStash(String stash) {
    this.stash = stash;
  }

  public DocumentActions withStash(String stash) {
    this.stash = stash;
    return this;
  }

}
