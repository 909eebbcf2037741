/*
 * Pairs a Document with a boolean interested flag, which DocumentInterest$$JsonObjectMapper maps
 * to JSON. fromJson parses a JSON string and never returns null. The mapper uses the setters, and
 * each with-method sets a field and returns this for chaining.
 */
package io.syrorel.content.model.sphere.interests;

import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.syrorel.content.model.AbsJson;
import io.syrorel.content.model.sphere.documents.Document;

@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class DocumentInterest extends AbsJson<DocumentInterest> {

    @JsonField(name = "document")
    private Document document;
    /**
     * A primitive, so a new or fallback instance reads false here and never null.
     */
    @JsonField(name = "interested")
    private boolean interested;

    /**
     * No args constructor for use in serialization
     */
    public DocumentInterest() {
    }

    public DocumentInterest(Document document, boolean interested) {
        this.document = document;
        this.interested = interested;
    }

    /**
     * Example: fromJson("{\"document\":null,\"interested\":true}") gives document null and
     * interested true. Malformed text logs the exception, and non-object input gives a null parse
     * result. Both return an empty instance with document null and interested false.
     */
    public static DocumentInterest fromJson(String json) {

        DocumentInterest res = null;

        try {
            res = LoganSquare.parse(json, DocumentInterest.class);
        } catch (Exception e) {
            Log.e("io.syrorel.CatInterest", e.getMessage(), e);
        }

        if (res == null) {
            res = new DocumentInterest();
        }

        return res;
    }

    /**
     * @return The document
     */
    public Document getDocument() {
        return document;
    }

    /**
     * @param document The document
     */
    public void setDocument(Document document) {
        this.document = document;
    }

    /**
     * Sets document and returns this. It is the chaining form of setDocument.
     */
    public DocumentInterest withSite(Document document) {
        this.document = document;
        return this;
    }

    /**
     * @return The interested
     */
    public boolean isInterested() {
        return interested;
    }

    /**
     * @param interested The interested
     */
    public void setInterested(boolean interested) {
        this.interested = interested;
    }

    public DocumentInterest withInterested(boolean interested) {
        this.interested = interested;
        return this;
    }

}
