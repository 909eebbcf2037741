/*
 * Carries a list of DocumentInterest entries and a total count, mapped to JSON through LoganSquare
 * annotations on its two fields. fromJson parses a string and falls back to a new empty instance
 * whenever the parse throws or returns null, so it never hands back null.
 */
package io.syrorel.content.model.sphere.interests;

import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.syrorel.content.model.AbsJson;

import java.util.ArrayList;
import java.util.List;

@JsonObject(serializeNullCollectionElements=true, serializeNullObjects=true)
public class InterestsDocumentResponse extends AbsJson<InterestsDocumentResponse> {
    @JsonField(name="total")
    private int total;
    @JsonField(name="items")
    private List<DocumentInterest> items = new ArrayList<>();

    public InterestsDocumentResponse() {
    }

    /**
     * Keeps the given list object rather than a copy, so later changes the caller makes to it show
     * through getItems.
     */
    public InterestsDocumentResponse(int total, List<DocumentInterest> items) {
        this.total = total;
        this.items = items;
    }

    public static InterestsDocumentResponse fromJson(String jsonStr) {
        InterestsDocumentResponse documentResponse = null;
        try {
            documentResponse = LoganSquare.parse(jsonStr, InterestsDocumentResponse.class);
        } catch (Exception e) {
            Log.e("io.syrorel.InCatDocRes", e.getMessage(), e);
        }
        return documentResponse == null ? new InterestsDocumentResponse() : documentResponse;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The with methods change this instance and return it so updates can be chained.
     */
    public InterestsDocumentResponse withTotal(int total) {
        this.total = total;
        return this;
    }

    public List<DocumentInterest> getItems() {
        return items;
    }

    public void setItems(List<DocumentInterest> items) {
        this.items = items;
    }

    public InterestsDocumentResponse withItems(List<DocumentInterest> items) {
        this.items = items;
        return this;
    }
}
