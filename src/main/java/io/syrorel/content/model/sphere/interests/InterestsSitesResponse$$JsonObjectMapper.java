/*
 * Turns JSON into InterestsSitesResponse and back using Jackson's token stream. parse requires the
 * current token to be an object start, then for every field moves onto its value and calls
 * parseField, which recognises items and total. Items elements are parsed by the SiteInterest
 * mapper, obtained once and kept in a static field. serialize writes the items array when present,
 * then total.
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

public final class InterestsSitesResponse$$JsonObjectMapper extends JsonMapper<InterestsSitesResponse> {
  private static final JsonMapper<SiteInterest> SITE_INTEREST_MAPPER = LoganSquare.mapperFor(SiteInterest.class);

  @Override
  public InterestsSitesResponse parse(JsonParser jsonParser) throws IOException {
    InterestsSitesResponse instance = new InterestsSitesResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, which is the token parseField expects to be
      // current.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField consumes an items array the parser sits on END_ARRAY, so this call does
      // nothing; it only skips objects or arrays that parseField ignored.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InterestsSitesResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SiteInterest> items = new ArrayList<SiteInterest>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SiteInterest item = SITE_INTEREST_MAPPER.parse(jsonParser);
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
  public void serialize(InterestsSitesResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<SiteInterest> items = object.getItems();
    if (items != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (SiteInterest item : items) {
        if (item != null) {
          SITE_INTEREST_MAPPER.serialize(item, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    // total is a primitive int, so it is written even when never set, as 0.
    jsonGenerator.writeNumberField("total", object.getTotal());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
