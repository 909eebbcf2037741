/*
 * Maps Documents to and from a JSON object holding requestId, contextId, an _actions object and an
 * items array. Parsing walks the object's fields, and parseField dispatches on the name, handing
 * _actions to the Actions mapper and each array element to the Item mapper. Both mappers are
 * looked up once when the class loads and are shared by all calls. serialize writes the four
 * fields in a fixed order and gives null fields an explicit JSON null, except that a null items
 * list leaves the field out.
 */
package io.syrorel.content.model.sphere.documents;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import io.syrorel.content.model.sphere.sites.Actions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Documents$$JsonObjectMapper extends JsonMapper<Documents> {
  private static final JsonMapper<Item> itemMapper = LoganSquare.mapperFor(Item.class);
  private static final JsonMapper<Actions> actionsMapper = LoganSquare.mapperFor(Actions.class);
  
  @Override
  public Documents parse(JsonParser jsonParser) throws IOException {
    Documents instance = new Documents();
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
  public void parseField(Documents instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_actions".equals(fieldName)) {
      instance.setActions(actionsMapper.parse(jsonParser));
    } else if ("contextId".equals(fieldName)) {
      instance.setContextId(jsonParser.getValueAsString(null));
    } else if ("items".equals(fieldName)) {
      // A non-array value such as null replaces the default empty list with null, while a missing
      // items key keeps the empty list that Documents starts with.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Item> items = new ArrayList<Item>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element goes to the Item mapper, which returns null for anything but an object,
          // so [{...}, null] yields a list of two entries with a null second entry.
          Item item = itemMapper.parse(jsonParser);
          items.add(item);
        }
        instance.setItems(items);
      } else {
        instance.setItems(null);
      }
    } else if ("requestId".equals(fieldName)) {
      instance.setRequestId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Documents object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    
    if (object.getContextId() != null) {
      jsonGenerator.writeStringField("contextId", object.getContextId());
    } else {
      jsonGenerator.writeFieldName("contextId");
      jsonGenerator.writeNull();
    }
    
    // Unlike the other fields, a null list writes no items key at all, while an empty list writes
    // [].
    List<Item> items = object.getItems();
    if (items != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      
      for (Item item : items) {
        // Null entries become JSON null, which keeps the array's length and the positions of its
        // entries.
        if (item != null) {
          itemMapper.serialize(item, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      
      jsonGenerator.writeEndArray();
    }
    
    if (object.getRequestId() != null) {
      jsonGenerator.writeStringField("requestId", object.getRequestId());
    } else {
      jsonGenerator.writeFieldName("requestId");
      jsonGenerator.writeNull();
    }
    
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
