/*
 * Holds one page of sites as a total count plus a list of Site entries, filled by
 * SitesResponse$$JsonObjectMapper. total defaults to 0. items starts as an empty list but can
 * become null through setItems, through the two-argument constructor, or from input whose items
 * value is not an array.
 */
package io.syrorel.content.model.sphere.sites;

import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.syrorel.content.model.AbsJson;

import java.util.ArrayList;
import java.util.List;

@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class SitesResponse extends AbsJson<SitesResponse> {

    @JsonField(name = "total")
    private int total;
    @JsonField(name = "items")
    private List<Site> items = new ArrayList<>();

    public SitesResponse() {
    }

    public SitesResponse(int total, List<Site> items) {
        this.total = total;
        this.items = items;
    }

    /**
     * Like Site.fromJson, this never returns null: an exception is logged, and both an exception
     * and a null parse result give a fresh instance with total 0 and an empty items list.
     */
    public static SitesResponse fromJson(String jsonStr) {
        SitesResponse sitesResponse = null;
        try {
            sitesResponse = LoganSquare.parse(jsonStr, SitesResponse.class);
        } catch (Exception e) {
            Log.e("io.syrorel.SiteIntst", e.getMessage(), e);
        }
        return sitesResponse == null ? new SitesResponse() : sitesResponse;
    }

    public int getTotal() {
        return this.total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public SitesResponse withTotal(int total) {
        this.total = total;
        return this;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this response.
     */
    public List<Site> getItems() {
        return this.items;
    }

    public void setItems(List<Site> items) {
        this.items = items;
    }

    public SitesResponse withItems(List<Site> items) {
        this.items = items;
        return this;
    }

}
