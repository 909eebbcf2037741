/*
 * Reads and writes SiteInterest as a JSON object with a boolean interested and a nested site
 * object. parse positions the stream on an object, loops over its fields and hands each to
 * parseField; the nested site goes to the Site mapper held in a static field. serialize always
 * emits both fields, writing site as JSON null when it is absent.
 */
package io.syrorel.content.model.sphere.interests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import io.syrorel.content.model.sphere.sites.Site;

import java.io.IOException;

public final class SiteInterest$$JsonObjectMapper extends JsonMapper<SiteInterest> {
  private static final JsonMapper<Site> SITE_MAPPER = LoganSquare.mapperFor(Site.class);

  @Override
  public SiteInterest parse(JsonParser jsonParser) throws IOException {
    SiteInterest instance = new SiteInterest();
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
  public void parseField(SiteInterest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("interested".equals(fieldName)) {
      // getValueAsBoolean gives false for JSON null, so a null flag reads as not interested.
      instance.setInterested(jsonParser.getValueAsBoolean());
    } else if ("site".equals(fieldName)) {
      instance.setSite(SITE_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(SiteInterest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("interested", object.isInterested());
    // Both branches write the site name, so the key is present in the output whether or not a Site
    // is set.
    if (object.getSite() != null) {
      jsonGenerator.writeFieldName("site");
      SITE_MAPPER.serialize(object.getSite(), jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("site");
      jsonGenerator.writeNull();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
