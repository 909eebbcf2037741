/*
 * Plain bean holding two optional strings that the Actions mapper reads from and writes to JSON.
 * The annotation asks for null values to be serialised explicitly.
 */
package io.syrorel.content.model.sphere.categories;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject (serializeNullCollectionElements = true, serializeNullObjects = true)
public class Actions {

    // The mapper builds instances through this no-argument constructor before filling fields.
    public Actions(){

    }

    public Actions(String click, String setInterest) {
        this.click = click;
        this.setInterest = setInterest;
    }
    
    @JsonField(name = "click")
    private String click;

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    // with* methods change this same instance and return it for chaining; they do not make a copy.
    public Actions withClick(String click) {
        this.click = click;
        return this;
    }

    @JsonField(name = "setInterest")
    private String setInterest;

    public String getSetInterest() {
        return setInterest;
    }

    public void setSetInterest(String setInterest) {
        this.setInterest = setInterest;
    }

    public Actions withSetInterest(String setInterest) {
        this.setInterest = setInterest;
        return this;
    }

}
