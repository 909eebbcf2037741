/*
 * Reads and writes ItemActions as a JSON object with the string fields click and setInterest.
 * parse starts from the current token, returns null for anything but an object, and sends each
 * field's value to parseField, which sets click or setInterest and ignores other names. serialize
 * writes both keys every time, a null value as JSON null, and writes the braces only when
 * writeStartAndEnd is true.
 */
package io.syrorel.content.model.sphere.documents;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ItemActions$$JsonObjectMapper extends JsonMapper<ItemActions> {
  @Override
  public ItemActions parse(JsonParser jsonParser) throws IOException {
    ItemActions instance = new ItemActions();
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
      // Steps past a nested object or array under an unknown name, so the next nextToken lands on
      // a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ItemActions instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("click".equals(fieldName)) {
      // A numeric or boolean value is stored as its text, and JSON null stores null.
      instance.setClick(jsonParser.getValueAsString(null));
    } else if ("setInterest".equals(fieldName)) {
      instance.setSetInterest(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ItemActions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
