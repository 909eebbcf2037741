package io.syrorel.content.model.sphere.interests;

import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.syrorel.content.model.AbsJson;
import io.syrorel.content.model.sphere.documents.Topic;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the user's topic interests. Each topic carries its own "interested" flag.
 */
@JsonObject(serializeNullCollectionElements=true, serializeNullObjects=true)
public class Interests extends AbsJson<Interests> {
    @JsonField(name="total")
    private int total;
    @JsonField(name="items")
    private List<Topic> items = new ArrayList<>();

    public Interests() {
    }

    /**
     * Never returns null. Errors are logged, and a null result, for example from a non-object top
     * level, becomes an empty one with total 0.
     */
    public static Interests fromJson(String jsonStr) {
        Interests interests = null;
        try {
            interests = LoganSquare.parse(jsonStr, Interests.class);
        } catch (Exception e) {
            Log.e("io.syrorel.Interests", e.getMessage(), e);
        }
        return interests == null ? new Interests() : interests;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Topic> getItems() {
        return items;
    }

    public void setItems(List<Topic> items) {
        this.items = items;
    }
}
