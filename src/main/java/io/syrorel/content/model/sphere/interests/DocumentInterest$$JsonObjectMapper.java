/*
 * Converts DocumentInterest objects to and from JSON. It passes the nested "document" object to
 * the Document mapper and reads "interested" as a boolean. parse runs each key of one object
 * through parseField and skips nested values that were not read. serialize writes "document", as
 * null when unset, and then "interested".
 */
package io.syrorel.content.model.sphere.interests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import io.syrorel.content.model.sphere.documents.Document;

import java.io.IOException;

public final class DocumentInterest$$JsonObjectMapper extends JsonMapper<DocumentInterest> {
  /**
   * Looked up once, when this class is loaded, and shared by every parse and serialize call.
   */
  private static final JsonMapper<Document> documentMapper = LoganSquare.mapperFor(Document.class);

  @Override
  public DocumentInterest parse(JsonParser jsonParser) throws IOException {
    DocumentInterest instance = new DocumentInterest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped whole and gives null, not an empty
    // DocumentInterest.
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
  public void parseField(DocumentInterest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("document".equals(fieldName)) {
      instance.setDocument(documentMapper.parse(jsonParser));
    } else if ("interested".equals(fieldName)) {
      // Without a default, getValueAsBoolean gives true for true, for the string "true" and for a
      // nonzero integer. It gives false for null, 0 and other text.
      instance.setInterested(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(DocumentInterest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    if(object.getDocument() != null) {
      jsonGenerator.writeFieldName("document");
      documentMapper.serialize(object.getDocument(), jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("document");
      jsonGenerator.writeNull();
    }
    // The flag is a primitive, so it is always written. A missing or null input flag is written
    // back out as false.
    jsonGenerator.writeBooleanField("interested", object.isInterested());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
