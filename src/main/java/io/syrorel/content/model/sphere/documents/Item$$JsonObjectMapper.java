/*
 * Maps Item to and from a JSON object with _actions, document, explain, promoted and thumbnail.
 * parse steps through the object's fields, and parseField sets the matching property, passing
 * _actions to the ItemActions mapper and document to the Document mapper; other names are skipped.
 * serialize writes all five keys in a fixed order every time, with nulls included.
 */
package io.syrorel.content.model.sphere.documents;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Item$$JsonObjectMapper extends JsonMapper<Item> {
  /**
   * Both nested mappers are resolved once when the class loads and are shared by every parse and
   * serialize call.
   */
  private static final JsonMapper<ItemActions> actionsMapper = LoganSquare.mapperFor(ItemActions.class);
  private static final JsonMapper<Document> documentMapper = LoganSquare.mapperFor(Document.class);
  
  @Override
  public Item parse(JsonParser jsonParser) throws IOException {
    Item instance = new Item();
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
  public void parseField(Item instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_actions".equals(fieldName)) {
      // The ItemActions mapper returns null for a JSON null or any other non-object value, so
      // actions is left null in that case.
      instance.setActions(actionsMapper.parse(jsonParser));
    } else if ("document".equals(fieldName)) {
      instance.setDocument(documentMapper.parse(jsonParser));
    } else if ("explain".equals(fieldName)) {
      instance.setExplain(jsonParser.getValueAsString(null));
    } else if ("promoted".equals(fieldName)) {
      // JSON true gives true and JSON null gives false. When the key is absent the field keeps its
      // default false, so a parsed Item cannot show whether promoted was sent.
      instance.setPromoted(jsonParser.getValueAsBoolean());
    } else if ("thumbnail".equals(fieldName)) {
      instance.setThumbnail(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Item object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    if (object.getActions() != null) {
      jsonGenerator.writeFieldName("_actions");
      actionsMapper.serialize(object.getActions(), jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("_actions");
      jsonGenerator.writeNull();
    }
    
    if (object.getDocument() != null) {
      jsonGenerator.writeFieldName("document");
      documentMapper.serialize(object.getDocument(), jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("document");
      jsonGenerator.writeNull();
    }
    
    if (object.getExplain() != null) {
      jsonGenerator.writeStringField("explain", object.getExplain());
    } else {
      jsonGenerator.writeFieldName("explain");
      jsonGenerator.writeNull();
    }
    
    // promoted is a primitive, so it is written every time, as false when unset.
    jsonGenerator.writeBooleanField("promoted", object.isPromoted());
    
    if (object.getThumbnail() != null) {
      jsonGenerator.writeStringField("thumbnail", object.getThumbnail());
    } else {
      jsonGenerator.writeFieldName("thumbnail");
      jsonGenerator.writeNull();
    }
    
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
