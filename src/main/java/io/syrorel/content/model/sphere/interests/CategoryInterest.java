/*
 * Pairs a Category with a boolean interested flag, which CategoryInterest$$JsonObjectMapper maps
 * to JSON. fromJson parses a JSON string and never returns null. The mapper uses the setters, and
 * each with-method sets a field and returns this for chaining.
 */
package io.syrorel.content.model.sphere.interests;

import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.syrorel.content.model.AbsJson;
import io.syrorel.content.model.sphere.categories.Category;

@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class CategoryInterest extends AbsJson<CategoryInterest> {

    @JsonField(name = "category")
    private Category category;
    /**
     * A primitive, so a new or fallback instance reads false here and never null.
     */
    @JsonField(name = "interested")
    private boolean interested;

    /**
     * No args constructor for use in serialization
     */
    public CategoryInterest() {
    }

    public CategoryInterest(Category category, boolean interested) {
        this.category = category;
        this.interested = interested;
    }

    /**
     * Example: fromJson("{\"interested\":1}") gives interested true and category null. Malformed
     * text logs the exception, and non-object input gives a null parse result. Both return an
     * empty instance with category null and interested false.
     */
    public static CategoryInterest fromJson(String json) {

        CategoryInterest res = null;

        try {
            res = LoganSquare.parse(json, CategoryInterest.class);
        } catch (Exception e) {
            Log.e("io.syrorel.CatInterest", e.getMessage(), e);
        }

        if (res == null) {
            res = new CategoryInterest();
        }

        return res;
    }

    /**
     * @return The category
     */
    public Category getCategory() {
        return category;
    }

    /**
     * @param category The category
     */
    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * Sets category and returns this. It is the chaining form of setCategory.
     */
    public CategoryInterest withSite(Category category) {
        this.category = category;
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

    public CategoryInterest withInterested(boolean interested) {
        this.interested = interested;
        return this;
    }

}
