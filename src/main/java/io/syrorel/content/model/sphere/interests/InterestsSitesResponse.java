/*
 * Wraps a list of SiteInterest entries and a total count whose JSON names are fixed by LoganSquare
 * annotations. fromJson parses a string and replaces a failed or null result with an empty
 * instance, so callers always get an object to read.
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
public class InterestsSitesResponse extends AbsJson<InterestsSitesResponse> {
    @JsonField(name="total")
    private int total;
    @JsonField(name="items")
    private List<SiteInterest> items = new ArrayList<>();

    public InterestsSitesResponse() {
    }

    public InterestsSitesResponse(int total, List<SiteInterest> items) {
        this.total = total;
        this.items = items;
    }

    public static InterestsSitesResponse fromJson(String jsonStr) {
        InterestsSitesResponse sitesResponse = null;
        try {
            sitesResponse = LoganSquare.parse(jsonStr, InterestsSitesResponse.class);
        } catch (Exception e) {
            Log.e("io.syrorel.InSites", e.getMessage(), e);
        }
        return sitesResponse == null ? new InterestsSitesResponse() : sitesResponse;

    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public InterestsSitesResponse withTotal(int total) {
        this.total = total;
        return this;
    }

    public List<SiteInterest> getItems() {
        return items;
    }

    public void setItems(List<SiteInterest> items) {
        this.items = items;
    }

    /**
     * Sets the list and returns this for chaining, without copying the list.
     */
    public InterestsSitesResponse withItems(List<SiteInterest> items) {
        this.items = items;
        return this;
    }
}
