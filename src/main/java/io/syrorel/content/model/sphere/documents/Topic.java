/*
 * Holds one topic's id, link, name, an untyped interested value and a nested TopicActions, which
 * Topic$$JsonObjectMapper maps to JSON keys such as "_href" and "_actions". fromJson turns a JSON
 * string into a Topic and never returns null. Each field has a getter and a setter, which the
 * mapper uses, and a with-method that sets the field and returns this for chaining.
 */
package io.syrorel.content.model.sphere.documents;

import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.syrorel.content.model.AbsJson;

/**
 * serializeNullObjects makes null fields come out as JSON null, so a Topic with only a name still
 * serialises with all five keys.
 */
@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class Topic extends AbsJson<Topic> {

    @JsonField(name = "id")
    private String id;
    @JsonField(name = "_href")
    private String href;
    @JsonField(name = "name")
    private String name;
    /**
     * Typed Object, so the field has no fixed shape here, and code reading it has to check its
     * runtime type.
     */
    @JsonField(name = "interested")
    private Object interested;
    @JsonField(name = "_actions")
    private TopicActions actions;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Topic() {
    }

    /**
     * The argument order is id, href, name, interested, actions, which is not the alphabetical key
     * order the mapper writes.
     */
    public Topic(String id, String href, String name, Object interested, TopicActions actions) {
        this.id = id;
        this.href = href;
        this.name = name;
        this.interested = interested;
        this.actions = actions;
    }

    /**
     * Example: fromJson("[1]") reaches the mapper on START_ARRAY, which skips it and returns null.
     * Nothing is logged, and the result is a new Topic with every field null.
     */
    public static Topic fromJson(String json) {

        Topic res = null;

        try {
            // Any exception from parsing, such as one raised by malformed text, is caught and
            // logged here instead of reaching the caller.
            res = LoganSquare.parse(json, Topic.class);
        } catch (Exception e) {
            Log.e("io.syrorel.Topic", e.getMessage(), e);
        }

        // Either an exception or a null result lands here. A caller can therefore tell a failed
        // parse from a real one only by finding every field null.
        if (res == null) {
            res = new Topic();
        }

        return res;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    public Topic withId(String id) {
        this.id = id;
        return this;
    }

    /**
     * 
     * @return
     *     The href
     */
    public String getHref() {
        return href;
    }

    /**
     * 
     * @param href
     *     The _href
     */
    public void setHref(String href) {
        this.href = href;
    }

    public Topic withHref(String href) {
        this.href = href;
        return this;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    public Topic withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * 
     * @return
     *     The interested
     */
    public Object getInterested() {
        return interested;
    }

    /**
     * 
     * @param interested
     *     The interested
     */
    public void setInterested(Object interested) {
        this.interested = interested;
    }

    public Topic withInterested(Object interested) {
        this.interested = interested;
        return this;
    }

    /**
     * 
     * @return
     *     The actions
     */
    public TopicActions getActions() {
        return actions;
    }

    /**
     * 
     * @param actions
     *     The _actions
     */
    public void setActions(TopicActions actions) {
        this.actions = actions;
    }

    public Topic withActions(TopicActions actions) {
        this.actions = actions;
        return this;
    }

}
