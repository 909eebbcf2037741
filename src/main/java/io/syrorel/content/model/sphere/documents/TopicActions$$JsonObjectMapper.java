/*
 * Converts TopicActions to and from a JSON object holding the click and setInterest strings. parse
 * moves to the first token when none is current, returns null for a non-object value, and loops
 * over the fields, letting parseField set the two known ones while other names are passed over.
 * serialize emits both keys in a fixed order, null as JSON null, inside braces only when
 * writeStartAndEnd is true.
 */
package io.syrorel.content.model.sphere.documents;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TopicActions$$JsonObjectMapper extends JsonMapper<TopicActions> {
  @Override
  public TopicActions parse(JsonParser jsonParser) throws IOException {
    TopicActions instance = new TopicActions();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop relies on the skip after each field: a nested value left unread would otherwise
    // make nextToken return tokens from inside it instead of the next field name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TopicActions instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("click".equals(fieldName)) {
      instance.setClick(jsonParser.getValueAsString(null));
    } else if ("setInterest".equals(fieldName)) {
      instance.setSetInterest(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(TopicActions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    if (object.getClick() != null) {
      jsonGenerator.writeStringField("click", object.getClick());
    } else {
      jsonGenerator.writeFieldName("click");
      jsonGenerator.writeNull();
    }
    
    if (object.getSetInterest() != null) {
      jsonGenerator.writeStringField("setInterest", object.getSetInterest());
    } else {
      jsonGenerator.writeFieldName("setInterest");
      jsonGenerator.writeNull();
    }
    
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
