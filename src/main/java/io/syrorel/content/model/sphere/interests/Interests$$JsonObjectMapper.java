/*
 * Converts Interests to and from JSON, with a list of Topic values under "items" and an int under
 * "total". parse sends each key of the top-level object to parseField, which builds the list
 * element by element through the shared Topic mapper. serialize writes the list, then the total.
 */
package io.syrorel.content.model.sphere.interests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import io.syrorel.content.model.sphere.documents.Topic;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Interests$$JsonObjectMapper extends JsonMapper<Interests> {
  private static final JsonMapper<Topic> TOPIC_MAPPER = LoganSquare.mapperFor(Topic.class);

  @Override
  public Interests parse(JsonParser jsonParser) throws IOException {
    Interests instance = new Interests();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top level that is not an object is skipped and gives null, which fromJson replaces with an
    // empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Interests instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // A fresh list replaces the default one, so an empty array gives an empty list, not null.
        ArrayList<Topic> items = new ArrayList<Topic>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Non-object elements are stored as null entries.
          items.add(TOPIC_MAPPER.parse(jsonParser));
        }
        instance.setItems(items);
      } else {
        // A value other than an array, including null, sets items to null.
        instance.setItems(null);
      }
    } else if ("total".equals(fieldName)) {
      // Jackson coerces the value to int: "total":"12" gives 12, while null or text that is not a
      // number gives 0.
      instance.setTotal(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(Interests object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Topic> items = object.getItems();
    // A null list leaves out the "items" key entirely. Read back, the missing key keeps the
    // constructor's empty list, so null does not survive a round trip.
    if (items != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (Topic item : items) {
        // Null elements stay in place as JSON null, which keeps positions in the array.
        if (item != null) {
          TOPIC_MAPPER.serialize(item, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    // total is written even when it is 0.
    jsonGenerator.writeNumberField("total", object.getTotal());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
