/*
 * Holds four string values keyed in JSON by image sizes, such as "320x180", which
 * Logos$$JsonObjectMapper reads and writes through the getters and setters. Each field also has a
 * with-method that sets the field and returns the same instance, so calls can be chained, as in
 * new Logos().with150x150(a).with640x360(b).
 */
package io.syrorel.content.model.sphere.documents;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * serializeNullObjects asks for null fields to be written as JSON null rather than left out, which
 * matches the mapper writing every key.
 */
@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class Logos {

    /**
     * A Java identifier cannot begin with a digit, so each field starts with an underscore and the
     * annotation holds the real JSON key.
     */
    @JsonField(name = "320x180")
    private String _320x180;
    @JsonField(name = "300x300")
    private String _300x300;
    @JsonField(name = "150x150")
    private String _150x150;
    @JsonField(name = "640x360")
    private String _640x360;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Logos() {
    }

    /**
     * The arguments follow field order, with 320x180 first, not the order the mapper writes keys
     * in. All four are Strings, so passing them in the wrong order still compiles.
     */
    public Logos(String _320x180, String _300x300, String _150x150, String _640x360) {
        this._320x180 = _320x180;
        this._300x300 = _300x300;
        this._150x150 = _150x150;
        this._640x360 = _640x360;
    }

    /**
     * 
     * @return
     *     The _320x180
     */
    public String get_320x180() {
        return _320x180;
    }

    /**
     * 
     * @param _320x180
     *     The 320x180
     */
    public void set_320x180(String _320x180) {
        // Logos$$JsonObjectMapper.parseField calls this setter for the "320x180" key, so its name
        // and public access must stay in step with the mapper.
        this._320x180 = _320x180;
    }

    public Logos with320x180(String _320x180) {
        this._320x180 = _320x180;
        return this;
    }

    /**
     * 
     * @return
     *     The _300x300
     */
    public String get_300x300() {
        return _300x300;
    }

    /**
     * 
     * @param _300x300
     *     The 300x300
     */
    public void set_300x300(String _300x300) {
        this._300x300 = _300x300;
    }

    public Logos with300x300(String _300x300) {
        this._300x300 = _300x300;
        return this;
    }

    /**
     * 
     * @return
     *     The _150x150
     */
    public String get_150x150() {
        return _150x150;
    }

    /**
     * 
     * @param _150x150
     *     The 150x150
     */
    public void set_150x150(String _150x150) {
        this._150x150 = _150x150;
    }

    public Logos with150x150(String _150x150) {
        this._150x150 = _150x150;
        return this;
    }

    /**
     * 
     * @return
     *     The _640x360
     */
    public String get_640x360() {
        return _640x360;
    }

    /**
     * 
     * @param _640x360
     *     The 640x360
     */
    public void set_640x360(String _640x360) {
        this._640x360 = _640x360;
    }

    public Logos with640x360(String _640x360) {
        this._640x360 = _640x360;
        return this;
    }

}
