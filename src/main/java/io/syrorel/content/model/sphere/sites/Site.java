/*
 * Holds one site entry: string identifiers and names, a nested Logos and Actions, and an untyped
 * interested value. Site$$JsonObjectMapper reads and writes these fields through the getters and
 * setters, and fromJson turns a whole JSON string into a Site. Every field may be null, both after
 * the no-argument constructor and after parsing input that lacks a key. The with methods change
 * the instance in place and return it, so they alter the same object the setters do.
 */
package io.syrorel.content.model.sphere.sites;

import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.syrorel.content.model.AbsJson;

@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class Site extends AbsJson<Site> {

    @JsonField(name = "id")
    private String id;
    @JsonField(name = "_href")
    private String href;
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "alternateName")
    private String alternateName;
    @JsonField(name = "url")
    private String url;
    @JsonField(name = "logos")
    private Logos logos;
    /**
     * Declared as Object, so code reading this field has to test the runtime type before using the
     * value.
     */
    @JsonField(name = "interested")
    private Object interested;
    @JsonField(name = "_actions")
    private Actions actions;

    public Site() {
    }

    /**
     * Stores each argument as given; the Logos, Actions and interested objects are shared with the
     * caller, not copied.
     */
    public Site(String id, String href, String name, String alternateName, String url, Logos logos, Object interested, Actions actions) {
        this.id = id;
        this.href = href;
        this.name = name;
        this.alternateName = alternateName;
        this.url = url;
        this.logos = logos;
        this.interested = interested;
        this.actions = actions;
    }

    /**
     * Never returns null. Any Exception thrown while parsing is logged and replaced by an empty
     * Site, and a null parse result is replaced the same way; the mapper gives a null result when
     * the top-level value is not an object, such as "null" or "[]". A caller cannot tell a failed
     * parse from an object with no known keys except by finding every field null.
     */
    public static Site fromJson(String jsonStr) {
        Site site = null;
        try {
            site = LoganSquare.parse(jsonStr, Site.class);
        } catch (Exception e) {
            Log.e("io.syrorel.Site", e.getMessage(), e);
        }
        return site == null ? new Site() : site;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Site withId(String id) {
        this.id = id;
        return this;
    }

    public String getHref() {
        return this.href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public Site withHref(String href) {
        this.href = href;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Site withName(String name) {
        this.name = name;
        return this;
    }

    public String getAlternateName() {
        return this.alternateName;
    }

    public void setAlternateName(String alternateName) {
        this.alternateName = alternateName;
    }

    public Site withAlternateName(String alternateName) {
        this.alternateName = alternateName;
        return this;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Site withUrl(String url) {
        this.url = url;
        return this;
    }

    public Logos getLogos() {
        return this.logos;
    }

    public void setLogos(Logos logos) {
        this.logos = logos;
    }

    public Site withLogos(Logos logos) {
        this.logos = logos;
        return this;
    }

    public Object getInterested() {
        return this.interested;
    }

    public void setInterested(Object interested) {
        this.interested = interested;
    }

    public Site withInterested(Object interested) {
        this.interested = interested;
        return this;
    }

    public Actions getActions() {
        return this.actions;
    }

    public void setActions(Actions actions) {
        this.actions = actions;
    }

    public Site withActions(Actions actions) {
        this.actions = actions;
        return this;
    }

}
