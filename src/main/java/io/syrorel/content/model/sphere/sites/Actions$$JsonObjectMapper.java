/*
 * Converts Actions to and from JSON as a LoganSquare JsonMapper, using Jackson's streaming parser
 * and generator. parse walks one object's fields and hands each name and value to parseField,
 * which fills the two known string properties and passes over any other key. serialize writes both
 * properties back, writing an explicit null for either one that is unset.
 */
package io.syrorel.content.model.sphere.sites;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Actions$$JsonObjectMapper extends JsonMapper<Actions> {

  @Override
  public Actions parse(JsonParser jsonParser) throws IOException {
    Actions instance = new Actions();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null, yields null rather than an empty instance; if
    // the value is an array, skipChildren consumes all of it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array under a field that parseField did not consume, so the loop
      // resumes at the next field name; on scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Actions instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("click".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null or a nested object or array, and the
      // text of any other scalar, so 5 becomes "5".
      instance.setClick(jsonParser.getValueAsString(null));
    } else if ("setInterest".equals(fieldName)) {
      instance.setSetInterest(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Actions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
