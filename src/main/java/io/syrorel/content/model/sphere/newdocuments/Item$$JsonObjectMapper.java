/*
 * Converts the Item of the newdocuments package to and from JSON, a flat object of four string
 * keys: id, name, type and url. parse reads the top-level object key by key through parseField.
 * serialize always writes all four keys in that order, null included.
 */
package io.syrorel.content.model.sphere.newdocuments;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Item$$JsonObjectMapper extends JsonMapper<Item> {
  @Override
  public Item parse(JsonParser jsonParser) throws IOException {
    Item instance = new Item();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element gives null, which Documents keeps in its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key and its value. Unknown keys fall through parseField, and their
    // nested content is skipped on the last line of the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Item instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A number is kept as text, e.g. "id": 42 gives "42". An object or array gives null.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Item object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller writes the surrounding braces, as when the item is embedded in
    // another object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // An Item with only name "A" set is written as {"id":null,"name":"A","type":null,"url":null}.
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    } else {
      jsonGenerator.writeFieldName("id");
      jsonGenerator.writeNull();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    } else {
      jsonGenerator.writeFieldName("name");
      jsonGenerator.writeNull();
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    } else {
      jsonGenerator.writeFieldName("type");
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
