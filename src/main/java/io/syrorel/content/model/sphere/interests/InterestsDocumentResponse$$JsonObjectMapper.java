/*
 * Maps InterestsDocumentResponse to and from JSON with Jackson streaming calls. parse accepts only
 * an object, reading field names in a loop and delegating each value to parseField. That method
 * builds items element by element through the DocumentInterest mapper, held statically, and reads
 * total as an int, leaving other fields untouched. serialize mirrors this, omitting items when the
 * list is null but keeping null elements as JSON null.
 */
package io.syrorel.content.model.sphere.interests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class InterestsDocumentResponse$$JsonObjectMapper extends JsonMapper<InterestsDocumentResponse> {
  private static final JsonMapper<DocumentInterest> DOCUMENT_INTEREST_MAPPER = LoganSquare.mapperFor(DocumentInterest.class);

  @Override
  public InterestsDocumentResponse parse(JsonParser jsonParser) throws IOException {
    InterestsDocumentResponse instance = new InterestsDocumentResponse();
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
  public void parseField(InterestsDocumentResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DocumentInterest> items = new ArrayList<DocumentInterest>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DocumentInterest item = DOCUMENT_INTEREST_MAPPER.parse(jsonParser);
          items.add(item);
        }
        instance.setItems(items);
      } else {
        // Any non-array value, JSON null included, sets items to null instead of keeping the
        // default empty list, and serialize then omits it.
        instance.setItems(null);
      }
    } else if ("total".equals(fieldName)) {
      // getValueAsInt falls back to 0 for JSON null or a value that cannot be read as an int, so
      // such a total reads the same as a missing one.
      instance.setTotal(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(InterestsDocumentResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false the braces are left to the caller and only the fields are
    // written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<DocumentInterest> items = object.getItems();
    if (items != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (DocumentInterest item : items) {
        if (item != null) {
          DOCUMENT_INTEREST_MAPPER.serialize(item, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("total", object.getTotal());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
