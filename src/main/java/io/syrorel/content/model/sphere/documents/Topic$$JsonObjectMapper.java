/*
 * Converts Topic objects to and from JSON with Jackson's streaming API. It passes the nested
 * "_actions" value to the TopicActions mapper and the "interested" value to LoganSquare's mapper
 * for Object. parse moves to an object, gives each key and its value to parseField, and skips
 * whatever that value leaves unread. serialize writes all five keys in alphabetical order and
 * writes JSON null for any field that is unset.
 */
package io.syrorel.content.model.sphere.documents;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Topic$$JsonObjectMapper extends JsonMapper<Topic> {
  /**
   * Both helper mappers are looked up once, when this class is loaded, and every parse and
   * serialize call reuses them.
   */
  private static final JsonMapper<TopicActions> actionsMapper = LoganSquare.mapperFor(TopicActions.class);
  private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

  @Override
  public Topic parse(JsonParser jsonParser) throws IOException {
    Topic instance = new Topic();
    // Advances only a parser that has not started yet. A caller mapping an enclosing object hands
    // the parser over already placed on this value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, for example a string, is skipped and gives null, not an empty
    // Topic.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips only an object or array value that parseField left unread. When this call sits
      // on an end token, as it does after a helper mapper has read a nested value, it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Topic instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_actions".equals(fieldName)) {
      instance.setActions(actionsMapper.parse(jsonParser));
    } else if ("_href".equals(fieldName)) {
      instance.setHref(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("interested".equals(fieldName)) {
      // The field is typed Object, so the Java form of this value is set by LoganSquare's Object
      // mapper and not by Topic.
      instance.setInterested(objectMapper.parse(jsonParser));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Topic object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    // The nested actions are written as a full object, with writeStartAndEnd true, because only
    // the field name has been written at this level.
    if(object.getActions() != null) {
      jsonGenerator.writeFieldName("_actions");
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
    if(object.getInterested() != null) {
      jsonGenerator.writeFieldName("interested");
      objectMapper.serialize(object.getInterested(), jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("interested");
      jsonGenerator.writeNull();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    } else {
      jsonGenerator.writeFieldName("name");
      jsonGenerator.writeNull();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
