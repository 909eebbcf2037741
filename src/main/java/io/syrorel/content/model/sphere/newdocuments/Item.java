/*
 * Plain LoganSquare JSON model that maps the keys id, type, name and url onto four string fields,
 * read and written through the accessors below.
 */
package io.syrorel.content.model.sphere.newdocuments;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One recommended article of a Documents "list".
 */
@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class Item {

    /**
     * The class sets serializeNullObjects, so a null field is written out as an explicit null
     * rather than omitted.
     */
    @JsonField(name = "id")
    private String id;
    @JsonField(name = "type")
    private String type;
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "url")
    private String url;

    /**
     * LoganSquare's generated mapper calls this no-argument constructor while parsing.
     */
    public Item() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
