/*
 * Maps Logos to and from JSON, with one string value per key such as "150x150" or "640x360". parse
 * checks for an opening object, then loops field by field, advancing onto each value before
 * parseField reads it; keys other than the four known ones are read past without effect. serialize
 * writes all four keys in a fixed order, so an instance with no values set produces
 * {"150x150":null,"300x300":null,"320x180":null,"640x360":null}.
 */
package io.syrorel.content.model.sphere.sites;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Logos$$JsonObjectMapper extends JsonMapper<Logos> {

  @Override
  public Logos parse(JsonParser jsonParser) throws IOException {
    Logos instance = new Logos();
    // A fresh parser has no current token yet, so this first nextToken is needed to reach the
    // opening brace; a parser already on the value, as when Site parses its logos field, is left
    // in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Stops on the object's own END_OBJECT token, which leaves a caller that is parsing a larger
    // document positioned at the end of this value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Logos instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("150x150".equals(fieldName)) {
      instance.set_150x150(jsonParser.getValueAsString(null));
    } else if ("300x300".equals(fieldName)) {
      instance.set_300x300(jsonParser.getValueAsString(null));
    } else if ("320x180".equals(fieldName)) {
      instance.set_320x180(jsonParser.getValueAsString(null));
    } else if ("640x360".equals(fieldName)) {
      instance.set_640x360(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Logos object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the caller has already opened an object and these keys are
    // written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.get_150x150() != null) {
      jsonGenerator.writeStringField("150x150", object.get_150x150());

    } else {
      jsonGenerator.writeFieldName("150x150");
      jsonGenerator.writeNull();
    }
    if (object.get_300x300() != null) {
      jsonGenerator.writeStringField("300x300", object.get_300x300());

    } else {
      jsonGenerator.writeFieldName("300x300");
      jsonGenerator.writeNull();
    }
    if (object.get_320x180() != null) {
      jsonGenerator.writeStringField("320x180", object.get_320x180());

    } else {
      jsonGenerator.writeFieldName("320x180");
      jsonGenerator.writeNull();
    }
    if (object.get_640x360() != null) {
      jsonGenerator.writeStringField("640x360", object.get_640x360());
    } else {
      jsonGenerator.writeFieldName("640x360");
      jsonGenerator.writeNull();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
