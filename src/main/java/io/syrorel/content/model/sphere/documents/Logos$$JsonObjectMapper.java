/*
 * Converts Logos objects to and from JSON with Jackson's streaming parser and generator. parse
 * moves to an object, reads each key, passes its value to parseField, and skips any nested content
 * that was not read. serialize writes all four size keys every time and writes JSON null for any
 * value that is unset.
 */
package io.syrorel.content.model.sphere.documents;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Logos$$JsonObjectMapper extends JsonMapper<Logos> {
  @Override
  public Logos parse(JsonParser jsonParser) throws IOException {
    Logos instance = new Logos();
    // A fresh parser has no current token yet, so it is advanced once. A parser that a caller has
    // already placed inside an enclosing object is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as an array or a plain string, is skipped whole and
    // gives null rather than an empty Logos.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a scalar value this call does nothing. After an object or array that parseField
      // ignored, it moves past the matching end token, so the next token the loop reads is the
      // next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Logos instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys other than these four are ignored. getValueAsString(null) stores null for a JSON null
    // or an object or array value, and stores numbers and booleans as their text.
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
    // When this is false the caller has already opened the object, so only the four fields are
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
