/*
 * Holds a session string, an id and a list of Item, bound to JSON keys by LoganSquare annotations,
 * with lenient parsing through fromJson. The no-argument constructor starts with an empty list,
 * while the three-argument one stores whatever list it is given, null included.
 */
package io.syrorel.content.model.sphere.newdocuments;

import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.syrorel.content.model.AbsJson;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the serializer to write null collection elements and null fields as JSON null instead of
 * omitting them.
 */
@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class Documents extends AbsJson<Documents> {

    @JsonField(name = "session")
    private String session;

    @JsonField(name = "id")
    private String id;

    /**
     * This empty list is what remains when parsed JSON has no "list" key.
     */
    @JsonField(name = "list")
    private List<Item> items = new ArrayList<>();


    public Documents () {
        super();
    }

    public Documents(String session, String id, List<Item> items) {
        this.session = session;
        this.id = id;
        this.items = items;
    }


    /**
     * Never returns null: an exception is logged and a blank Documents with an empty list is
     * returned, as happens when parsing yields null.
     */
    public static Documents fromJson(String jsonStr) {
        Documents documents = null;
        try {
            documents = LoganSquare.parse(jsonStr, Documents.class);
        } catch (Exception e) {
            Log.e("io.syrorel.Documents", e.getMessage(), e);
        }
        if (documents == null) {
            documents = new Documents();
        }
        return documents;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Same as setItems but returns this instance, so calls can be chained.
     */
    public Documents withItems(List<Item> items) {
        this.items = items;
        return this;
    }

    public String getSession() {
        return this.session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
