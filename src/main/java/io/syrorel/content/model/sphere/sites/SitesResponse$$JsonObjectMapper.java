/*
 * Reads and writes the sites response: a total count and an items array of Site objects, with each
 * element handed to the Site mapper. parseField builds a new ArrayList for the array and replaces
 * the instance's list. serialize writes the list back element by element and then writes total.
 */
package io.syrorel.content.model.sphere.sites;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SitesResponse$$JsonObjectMapper extends JsonMapper<SitesResponse> {
  private static final JsonMapper<Site> SITE_MAPPER = LoganSquare.mapperFor(Site.class);

  @Override
  public SitesResponse parse(JsonParser jsonParser) throws IOException {
    SitesResponse instance = new SitesResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(SitesResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("items".equals(fieldName)) {
      // Only a real array is read; "items": null or any other non-array value sets the list to
      // null, replacing the empty list the constructor set up.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Site> collection1 = new ArrayList<Site>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element's first token is current here. A null element, or one that is not an
          // object, makes the Site mapper return null, and that null is added as is, so [{...},
          // null] yields a two-element list whose second entry is null.
          Site item1 = SITE_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setItems(collection1);
      } else {
        instance.setItems(null);
      }
    } else if ("total".equals(fieldName)) {
      // getValueAsInt returns 0 when the value is a JSON null or cannot be read as a number.
      instance.setTotal(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(SitesResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Site> collection1 = object.getItems();
    // A null list leaves out the items key entirely instead of writing null. Parsing that output
    // keeps the default empty list, so a null items list comes back as an empty list.
    if (collection1 != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (Site item1 : collection1) {
        if (item1 != null) {
          SITE_MAPPER.serialize(item1, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    // total is a primitive int and is always written, including when it is 0.
    jsonGenerator.writeNumberField("total", object.getTotal());

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
