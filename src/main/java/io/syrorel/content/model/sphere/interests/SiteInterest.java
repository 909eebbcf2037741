/*
 * Pairs a Site with an interested flag, mapped to the JSON names site and interested by
 * LoganSquare annotations. fromJson parses a string and returns a new empty instance, with a null
 * site and a false flag, whenever parsing fails or yields null.
 */
package io.syrorel.content.model.sphere.interests;

import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.syrorel.content.model.AbsJson;
import io.syrorel.content.model.sphere.sites.Site;

@JsonObject(serializeNullCollectionElements=true, serializeNullObjects=true)
public class SiteInterest extends AbsJson<SiteInterest> {
    @JsonField(name="site")
    private Site site;
    @JsonField(name="interested")
    private boolean interested;

    public SiteInterest() {
    }

    public SiteInterest(Site site, boolean interested) {
        this.site = site;
        this.interested = interested;
    }

    public static SiteInterest fromJson(String jsonStr) {
        SiteInterest siteInterest = null;
        try {
            siteInterest = LoganSquare.parse(jsonStr, SiteInterest.class);
        } catch (Exception e) {
            // The exception is logged under this tag and swallowed, so bad input surfaces only as
            // the empty fallback.
            Log.e("io.syrorel.SiteIntst", e.getMessage(), e);
        }
        return siteInterest == null
                ? new SiteInterest()
                : siteInterest;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    /**
     * withSite and withInterested mutate this instance and return it for chaining; they do not
     * make a copy.
     */
    public SiteInterest withSite(Site site) {
        this.site = site;
        return this;
    }

    public boolean isInterested() {
        return interested;
    }

    public void setInterested(boolean interested) {
        this.interested = interested;
    }

    public SiteInterest withInterested(boolean interested) {
        this.interested = interested;
        return this;
    }
}
