/*
 * Holds a list of CategoryInterest entries with a total count, bound to the JSON fields total and
 * items by LoganSquare annotations. fromJson is the string entry point and never returns null:
 * when parsing throws, or the input is not a JSON object, it returns an empty instance.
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
public class InterestsCategoryResponse extends AbsJson<InterestsCategoryResponse> {
    @JsonField(name="total")
    private int total;
    @JsonField(name="items")
    private List<CategoryInterest> items = new ArrayList<>();

    public InterestsCategoryResponse() {
    }

    public InterestsCategoryResponse(int total, List<CategoryInterest> items) {
        this.total = total;
        this.items = items;
    }

    public static InterestsCategoryResponse fromJson(String jsonStr) {
        InterestsCategoryResponse sitesResponse = null;
        try {
            sitesResponse = LoganSquare.parse(jsonStr, InterestsCategoryResponse.class);
        } catch (Exception e) {
            // The error is logged and swallowed, so callers see only the empty fallback.
            Log.e("io.syrorel.InCat", e.getMessage(), e);
        }
        return sitesResponse == null ?
                new InterestsCategoryResponse()
                : sitesResponse;
    }
    
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public InterestsCategoryResponse withTotal(int total) {
        this.total = total;
        return this;
    }

    public List<CategoryInterest> getItems() {
        return items;
    }

    public void setItems(List<CategoryInterest> items) {
        this.items = items;
    }

    public InterestsCategoryResponse withItems(List<CategoryInterest> items) {
        this.items = items;
        return this;
    }
}
