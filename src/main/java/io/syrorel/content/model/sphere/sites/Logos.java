/*
 * Holds four optional string values keyed by the JSON names "320x180", "300x300", "150x150" and
 * "640x360". A Java identifier cannot begin with a digit, so each field carries a leading
 * underscore and @JsonField maps it back to its key. Values start as null and stay null for any
 * key absent from the input.
 */
package io.syrorel.content.model.sphere.sites;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class Logos {

    @JsonField(name = "320x180")
    private String _320x180;
    @JsonField(name = "300x300")
    private String _300x300;
    @JsonField(name = "150x150")
    private String _150x150;
    @JsonField(name = "640x360")
    private String _640x360;

    public Logos() {
    }

    /**
     * The parameter order follows the field declarations, not the order in which the mapper writes
     * the keys; all four parameters are Strings, so swapped arguments are not caught by the
     * compiler.
     */
    public Logos(String _320x180, String _300x300, String _150x150, String _640x360) {
        this._320x180 = _320x180;
        this._300x300 = _300x300;
        this._150x150 = _150x150;
        this._640x360 = _640x360;
    }

    public String get_320x180() {
        return this._320x180;
    }

    public void set_320x180(String _320x180) {
        this._320x180 = _320x180;
    }

    /**
     * Chainable form of set_320x180: it changes this instance in place and returns it, as the
     * other with methods do.
     */
    public Logos with320x180(String _320x180) {
        this._320x180 = _320x180;
        return this;
    }

    public String get_300x300() {
        return this._300x300;
    }

    public void set_300x300(String _300x300) {
        this._300x300 = _300x300;
    }

    public Logos with300x300(String _300x300) {
        this._300x300 = _300x300;
        return this;
    }

    public String get_150x150() {
        return this._150x150;
    }

    public void set_150x150(String _150x150) {
        this._150x150 = _150x150;
    }

    public Logos with150x150(String _150x150) {
        this._150x150 = _150x150;
        return this;
    }

    public String get_640x360() {
        return this._640x360;
    }

    public void set_640x360(String _640x360) {
        this._640x360 = _640x360;
    }

    public Logos with640x360(String _640x360) {
        this._640x360 = _640x360;
        return this;
    }

}
