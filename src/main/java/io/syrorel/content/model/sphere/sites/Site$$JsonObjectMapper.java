/*
 * Reads and writes a Site object and delegates its nested values to other mappers. parseField
 * covers eight keys: five plain strings, an _actions object handed to the Actions mapper, a logos
 * object handed to the Logos mapper, and an interested value handed to the mapper LoganSquare
 * returns for Object. serialize writes all eight keys in the order _actions, alternateName, _href,
 * id, interested, logos, name, url, including nulls, and nests the child objects through the same
 * mappers. The JSON keys _href and _actions are stored in the fields href and actions.
 */
package io.syrorel.content.model.sphere.sites;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Site$$JsonObjectMapper extends JsonMapper<Site> {
  /**
   * These three mappers are looked up once, when this class is initialized, and are shared by
   * every parse and serialize call.
   */
  private static final JsonMapper<Logos> LOGOS_MAPPER = LoganSquare.mapperFor(Logos.class);
  private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);
  private static final JsonMapper<Actions> ACTIONS_MAPPER = LoganSquare.mapperFor(Actions.class);

  @Override
  public Site parse(JsonParser jsonParser) throws IOException {
    Site instance = new Site();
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
  public void parseField(Site instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_actions".equals(fieldName)) {
      // The parser already sits on the value token, so the nested parse does not advance first.
      // For "_actions": null it returns null and the field is cleared. For an object it stops on
      // that object's closing brace, where the skipChildren call in parse finds nothing left to
      // skip.
      instance.setActions(ACTIONS_MAPPER.parse(jsonParser));
    } else if ("alternateName".equals(fieldName)) {
      instance.setAlternateName(jsonParser.getValueAsString(null));
    } else if ("_href".equals(fieldName)) {
      instance.setHref(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("interested".equals(fieldName)) {
      instance.setInterested(OBJECT_MAPPER.parse(jsonParser));
    } else if ("logos".equals(fieldName)) {
      instance.setLogos(LOGOS_MAPPER.parse(jsonParser));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Site object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getActions() != null) {
      jsonGenerator.writeFieldName("_actions");
      // Passing true makes the child mapper write its own braces, producing
      // "_actions":{"click":...,"setInterest":...}.
      ACTIONS_MAPPER.serialize(object.getActions(), jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("_actions");
      jsonGenerator.writeNull();
    }
    if (object.getAlternateName() != null) {
      jsonGenerator.writeStringField("alternateName", object.getAlternateName());
    } else {
      jsonGenerator.writeFieldName("alternateName");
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
      // The interested value goes through the Object mapper in both directions, so its JSON form
      // is decided by that mapper and not by this class.
      OBJECT_MAPPER .serialize(object.getInterested(), jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("interested");
      jsonGenerator.writeNull();
    }
    if (object.getLogos() != null) {
      jsonGenerator.writeFieldName("logos");
      LOGOS_MAPPER.serialize(object.getLogos(), jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("logos");
      jsonGenerator.writeNull();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    } else {
      jsonGenerator.writeFieldName("name");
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
