/*
 * Converts between JSON and InterestsCategoryResponse over a streaming Jackson parser and
 * generator. parse checks that the stream is on an object, walks its fields and passes each to
 * parseField, which fills items and total and ignores other names. Each items element goes to the
 * CategoryInterest mapper, fetched once into a static field. serialize writes items only when the
 * list is non-null and always writes total.
 */
package io.syrorel.content.model.sphere.interests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class InterestsCategoryResponse$$JsonObjectMapper extends JsonMapper<InterestsCategoryResponse> {
  private static final JsonMapper<CategoryInterest> CATEGORY_INTEREST_MAPPER = LoganSquare.mapperFor(CategoryInterest.class);

  @Override
  public InterestsCategoryResponse parse(JsonParser jsonParser) throws IOException {
    InterestsCategoryResponse instance = new InterestsCategoryResponse();
    // A parser that has not read anything yet is advanced once; one already positioned by an outer
    // mapper is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, JSON null included, is skipped and yields null instead of an
    // empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unread object or array value of an unknown field so the loop resumes at the next
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InterestsCategoryResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CategoryInterest> items = new ArrayList<CategoryInterest>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CategoryInterest item = CATEGORY_INTEREST_MAPPER.parse(jsonParser);
          items.add(item);
        }
        instance.setItems(items);
      } else {
        instance.setItems(null);
      }
    } else if ("total".equals(fieldName)) {
      instance.setTotal(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(InterestsCategoryResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CategoryInterest> items = object.getItems();
    if (items != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (CategoryInterest item : items) {
        if (item != null) {
          CATEGORY_INTEREST_MAPPER.serialize(item, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("total", object.getTotal());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
