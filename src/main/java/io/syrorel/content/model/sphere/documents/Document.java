package io.syrorel.content.model.sphere.documents;

import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.syrorel.content.model.AbsJson;

/**
 * One document. "_href" and "_actions" are JSON keys with a leading underscore that the Java fields
 * drop. Null fields are written as JSON null rather than omitted.
 */
@JsonObject(serializeNullCollectionElements = true, serializeNullObjects = true)
public class Document extends AbsJson<Document> {

    @JsonField(name = "id")
    private String id;
    @JsonField(name = "_href")
    private String href;
    @JsonField(name = "title")
    private String title;
    @JsonField(name = "url")
    private String url;
    /**
     * One image URL per size; the sizes are the thumbnailSize values of the recommendations call.
     */
    @JsonField(name = "logos")
    private Logos logos;
    @JsonField(name = "interested")
    private Object interested;
    @JsonField(name = "_actions")
    private DocumentActions actions;

    /**
     * No args constructor for use in serialization
     */
    public Document() {
    }

    /**
     * Never returns null. A parse exception, or JSON whose top level is not an object, gives an
     * empty Document; the exception is only logged.
     */
    public static Document fromJson(String json) {
        Document res = null;
        try {
            res = LoganSquare.parse(json, Document.class);
        } catch (Exception e) {
            Log.e("io.syrorel.Document", e.getMessage(), e);
        }
        return res == null ? new Document() : res;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Logos getLogos() {
        return logos;
    }

    public void setLogos(Logos logos) {
        this.logos = logos;
    }

    public Object getInterested() {
        return interested;
    }

    public void setInterested(Object interested) {
        this.interested = interested;
    }

    public DocumentActions getActions() {
        return actions;
    }

    public void setActions(DocumentActions actions) {
        this.actions = actions;
    }

    /**
     * Returns HTML markup with line-break tags, in the form of Item's.
     */
    @Override
    public String toString() {
        return "<b>Document</b>{" + "<br/>" +
                "id=" + id + "<br/>" +
                ", title=" + title + "<br/>" +
                ", url=" + url + "<br/>" +
                '}';
    }
}
