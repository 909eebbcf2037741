/*
 * Reads and writes DocumentActions as a JSON object with the two string fields setInterest and
 * stash, using a Jackson streaming parser and generator. parse moves to the first token if none is
 * current, walks the object's fields and hands each value to parseField, which sets the matching
 * property and ignores any other name. serialize writes both fields in a fixed order, each as an
 * explicit JSON null when unset.
 */
package io.syrorel.content.model.sphere.documents;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DocumentActions$$JsonObjectMapper extends JsonMapper<DocumentActions> {
  @Override
  public DocumentActions parse(JsonParser jsonParser) throws IOException {
    DocumentActions instance = new DocumentActions();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as null, a scalar or an array is skipped and gives null, not an
    // empty DocumentActions.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array that parseField left unread, such as an unknown field's
      // value; for a scalar or an already consumed value it does nothing, so the next nextToken
      // lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DocumentActions instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("setInterest".equals(fieldName)) {
      // getValueAsString turns a number or boolean into its text and gives null for a JSON null,
      // object or array.
      instance.setSetInterest(jsonParser.getValueAsString(null));
    } else if ("stash".equals(fieldName)) {
      instance.setStash(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DocumentActions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these two fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    if (object.getSetInterest() != null) {
      jsonGenerator.writeStringField("setInterest", object.getSetInterest());
    } else {
      jsonGenerator.writeFieldName("setInterest");
      jsonGenerator.writeNull();
    }
    
    if (object.getStash() != null) {
      jsonGenerator.writeStringField("stash", object.getStash());
    } else {
      jsonGenerator.writeFieldName("stash");
      jsonGenerator.writeNull();
    }
    
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
