/*
 * Converts Documents objects to and from JSON with the LoganSquare and Jackson streaming APIs,
 * handling the keys "id", "list" and "session". parse walks the object token by token and hands
 * each value to parseField, which passes every array element to the shared Item mapper. serialize
 * writes the same keys back, emitting explicit nulls for id and session but leaving out "list"
 * entirely when items is null.
 */
package io.syrorel.content.model.sphere.newdocuments;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Documents$$JsonObjectMapper extends JsonMapper<Documents> {
  /**
   * Looked up once and reused for every element of "list", both when parsing and when serializing.
   */
  private static final JsonMapper<Item> ITEM_MAPPER = LoganSquare.mapperFor(Item.class);

  @Override
  public Documents parse(JsonParser jsonParser) throws IOException {
    Documents instance = new Documents();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // by an enclosing mapper keeps its token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as an array or a string, is skipped whole and yields null rather
    // than an empty Documents.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Drops the object or array value of an unknown key; after a parsed "list" the token is
      // END_ARRAY, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Documents instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    }
    else if ("list".equals(fieldName)) {
      // A null or scalar "list" sets items to null, replacing the empty list the constructor
      // created.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Item> collection = new ArrayList<Item>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Item item = ITEM_MAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.setItems(collection);
      } else {
        instance.setItems(null);
      }
    }
    else if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Documents object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    else {
      // A null id is still written, as "id": null.
      jsonGenerator.writeFieldName("id");
      jsonGenerator.writeNull();
    }
    List<Item> items = object.getItems();
    // With null items no "list" key is written, so parsing that output leaves the default empty
    // list, not null.
    if (items != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (Item element : items) {
        if (element != null) {
          ITEM_MAPPER.serialize(element, jsonGenerator, true);
        } else {
          // Null elements are kept as JSON null so element positions survive.
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    else {
      jsonGenerator.writeFieldName("session");
      jsonGenerator.writeNull();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
