/*
 * Holds the two optional string values of an actions object, filled through the setters by
 * Actions$$JsonObjectMapper. The @JsonObject options ask for nulls to be written, and that mapper
 * does so for both fields.
 */
package io.syrorel.content.model.sphere.sites;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class Actions {

    @JsonField(name = "click")
    private String click;
    @JsonField(name = "setInterest")
    private String setInterest;

    public Actions() {
    }

    public Actions(String click, String setInterest) {
        this.click = click;
        this.setInterest = setInterest;
    }

    public String getClick() {
        return this.click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    /**
     * Changes this instance in place and returns it so calls can be chained; no copy is made, and
     * the same holds for withSetInterest.
     */
    public Actions withClick(String click) {
        this.click = click;
        return this;
    }

    public String getSetInterest() {
        return this.setInterest;
    }

    public void setSetInterest(String setInterest) {
        this.setInterest = setInterest;
    }

    public Actions withSetInterest(String setInterest) {
        this.setInterest = setInterest;
        return this;
    }

}
