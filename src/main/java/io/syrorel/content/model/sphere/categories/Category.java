/*
 * Bean for one category with seven properties bound to JSON keys: string id, href, name, alternate
 * name and full hierarchy, an untyped interested value and a nested Actions. Each property has a
 * getter, a setter and a chaining with* method. The two static helpers parse a single object or an
 * array through LoganSquare. Both log failures and return an empty result instead of null.
 */
package io.syrorel.content.model.sphere.categories;

import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.syrorel.content.model.AbsJson;

import java.util.ArrayList;
import java.util.List;

@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class Category extends AbsJson<Category> {

    /**
     * The mapper creates instances through this constructor and then calls the setters.
     */
    public Category() {

    }

    /**
     * Parameters come in a different order from the JSON serialisation order, so arguments must be
     * matched by name.
     */
    public Category(String id, String href, String name, String alternateName, String fullHierarchy, Object interested, Actions actions) {
        this.id = id;
        this.href = href;
        this.name = name;
        this.alternateName = alternateName;
        this.fullHierarchy = fullHierarchy;
        this.interested = interested;
        this.actions = actions;
    }
    
    @JsonField(name = "id")
    private String id;
	
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Each with* method mutates this instance and returns it, so chained calls all apply to the
     * same object.
     */
    public Category withId(String id) {
        this.id = id;
        return this;
    }
    
    /**
     * Bound to the JSON key "_href", not "href".
     */
    @JsonField(name = "_href")
    private String href;
    
    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public Category withHref(String href) {
        this.href = href;
        return this;
    }

    @JsonField(name = "name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Category withName(String name) {
        this.name = name;
        return this;
    }

    @JsonField(name = "alternateName")
    private String alternateName;

    public String getAlternateName() {
        return alternateName;
    }

    public void setAlternateName(String alternateName) {
        this.alternateName = alternateName;
    }

    public Category withAlternateName(String alternateName) {
        this.alternateName = alternateName;
        return this;
    }

    @JsonField(name = "fullHierarchy")
    private String fullHierarchy;

    public String getFullHierarchy() {
        return fullHierarchy;
    }

    public void setFullHierarchy(String fullHierarchy) {
        this.fullHierarchy = fullHierarchy;
    }

    public Category withFullHierarchy(String fullHierarchy) {
        this.fullHierarchy = fullHierarchy;
        return this;
    }

    /**
     * Declared as Object because the JSON value is parsed without a fixed type, so readers must
     * check its runtime type before casting.
     */
    @JsonField(name = "interested")
    private Object interested;

    public Object getInterested() {
        return interested;
    }

    public void setInterested(Object interested) {
        this.interested = interested;
    }

    public Category withInterested(Object interested) {
        this.interested = interested;
        return this;
    }

    /**
     * Bound to the JSON key "_actions"; it stays null when that key is absent, null or not an
     * object.
     */
    @JsonField(name = "_actions")
    private Actions actions;

    public Actions getActions() {
        return actions;
    }

    public void setActions(Actions actions) {
        this.actions = actions;
    }

    public Category withActions(Actions actions) {
        this.actions = actions;
        return this;
    }

    /**
     * Malformed JSON is caught and logged, and input such as "null" makes the mapper return null;
     * in both cases a new Category with every property null is returned.
     */
    public static Category fromJson(String jsonStr) {
        Category category = null;
        try {
            category = LoganSquare.parse(jsonStr, Category.class);
        } catch (Exception e) {
            Log.e("io.syrorel.Document", e.getMessage(), e);
        }
        if (category == null)
            category = new Category();
        return category;
    }

    /**
     * Expects a JSON array. Any exception is logged, and the method never returns null: failure or
     * a null result gives a new empty ArrayList.
     */
    public static List<Category> fromJsonList(String jsonStr) {
        List<Category> categories = null;
        try {
            categories = LoganSquare.parseList(jsonStr, Category.class);
        } catch (Exception e) {
            Log.e("io.syrorel.Document", e.getMessage(), e);
        }
        if (categories == null)
            categories = new ArrayList<>();
        return categories;
    }


}
