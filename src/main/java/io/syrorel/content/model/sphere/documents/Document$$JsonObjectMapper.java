/*
 * Converts Document to and from JSON with Jackson's streaming parser and generator. parse walks
 * the top-level object one key at a time and hands each value to parseField. parseField fills the
 * matching setter and passes nested values to the DocumentActions, Logos and Object mappers.
 * serialize writes all seven keys in a fixed order, with JSON null for unset ones. The three
 * nested mappers are looked up once, when the class loads, and every call shares them.
 */
package io.syrorel.content.model.sphere.documents;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Document$$JsonObjectMapper extends JsonMapper<Document> {
  /**
   * Static, so the lookup through LoganSquare happens once rather than once per document.
   */
  private static final JsonMapper<Logos> logosMapper = LoganSquare.mapperFor(Logos.class);
  private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);
  private static final JsonMapper<DocumentActions> actionsMapper = LoganSquare.mapperFor(DocumentActions.class);

  @Override
  public Document parse(JsonParser jsonParser) throws IOException {
    Document instance = new Document();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null, a scalar or an array gives null rather than an empty Document.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Keys may arrive in any order. Each pass starts on a field name, and the loop stops at the
    // object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField did not consume, such as a nested value under an
      // unknown key, so the next nextToken lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Document instance, String fieldName, JsonParser jsonParser) throws IOException {
    // An unmatched key changes nothing, so unknown fields are ignored.
    if ("_actions".equals(fieldName)) {
      // The DocumentActions mapper returns null for a non-object value, so "_actions": null leaves
      // actions null.
      instance.setActions(actionsMapper.parse(jsonParser));
    } else if ("_href".equals(fieldName)) {
      // Strings are kept, and numbers and booleans become their text, e.g. 12 gives "12". JSON
      // null, objects and arrays give null.
      instance.setHref(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("interested".equals(fieldName)) {
      instance.setInterested(objectMapper.parse(jsonParser));
    } else if ("logos".equals(fieldName)) {
      instance.setLogos(logosMapper.parse(jsonParser));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Document object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // These blocks fix the key order, not the order the keys were read in. A Document with only id
    // "7" is written as
    // {"_actions":null,"_href":null,"id":"7","interested":null,"logos":null,"title":null,"url":null}.
    if (object.getActions() != null) {
      jsonGenerator.writeFieldName("_actions");
      // Passing true makes the nested mapper write its own braces around the actions object.
      actionsMapper.serialize(object.getActions(), jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("_actions");
      jsonGenerator.writeNull();
    }
    if (object.getHref() != null) {
      jsonGenerator.writeStringField("_href", object.getHref());
    } else {
      jsonGenerator.writeFieldName("_href");
      jsonGenerator.writeNull();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    } else {
      jsonGenerator.writeFieldName("id");
      jsonGenerator.writeNull();
    }
    if (object.getInterested() != null) {
      jsonGenerator.writeFieldName("interested");
      objectMapper.serialize(object.getInterested(), jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("interested");
      jsonGenerator.writeNull();
    }
    if (object.getLogos() != null) {
      jsonGenerator.writeFieldName("logos");
      logosMapper.serialize(object.getLogos(), jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("logos");
      jsonGenerator.writeNull();
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    } else {
      jsonGenerator.writeFieldName("title");
      jsonGenerator.writeNull();
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    } else {
      jsonGenerator.writeFieldName("url");
      jsonGenerator.writeNull();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
