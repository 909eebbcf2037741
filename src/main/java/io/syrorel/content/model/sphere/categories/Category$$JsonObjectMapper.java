/*
 * Converts between JSON and Category with a Jackson streaming parser and generator. parse loops
 * over one JSON object and passes each field to parseField. parseField fills the string properties
 * directly, sends "_actions" to the Actions mapper and sends "interested" to LoganSquare's untyped
 * Object mapper. serialize writes all seven properties in a fixed order, nesting Actions as its
 * own object and writing an explicit null for any unset property.
 */
package io.syrorel.content.model.sphere.categories;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Category$$JsonObjectMapper extends JsonMapper<Category> {
  /**
   * Looked up once when the class is initialised and shared by every parse and serialize call for
   * the nested _actions object.
   */
  private static final JsonMapper<Actions> IO_SYROREL_CONTENT_MODEL_SPHERE_CATEGORIES_ACTIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Actions.class);
  /**
   * Mapper for the untyped interested value, so that field takes whatever Java shape the library
   * gives the JSON found there.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public Category parse(JsonParser jsonParser) throws IOException {
    Category instance = new Category();
    // A parser that has not been advanced has no current token yet, so it is moved onto the first
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, an array or a scalar at this position is skipped and gives null, which callers
    // must handle.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // The parser has to sit on the value, not the field name, before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips the contents of an unrecognised object or array value. For example, in
      // {"id":"7","extra":{"a":1}} the id is read and the whole extra object is passed over. After
      // a nested mapper has already consumed its object, the parser sits on an end token and this
      // call has no effect.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Category instance, String fieldName, JsonParser jsonParser) throws IOException {
    // JSON keys that start with an underscore map to the href and actions properties; field names
    // not listed here are ignored.
    if ("_actions".equals(fieldName)) {
      // If _actions is null or not an object, the nested mapper returns null and actions is left
      // null.
      instance.setActions(IO_SYROREL_CONTENT_MODEL_SPHERE_CATEGORIES_ACTIONS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("alternateName".equals(fieldName)) {
      instance.setAlternateName(jsonParser.getValueAsString(null));
    } else if ("fullHierarchy".equals(fieldName)) {
      instance.setFullHierarchy(jsonParser.getValueAsString(null));
    } else if ("_href".equals(fieldName)) {
      instance.setHref(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, object or array.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("interested".equals(fieldName)) {
      instance.setInterested(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Category object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getActions() != null) {
      jsonGenerator.writeFieldName("_actions");
      // Passing true makes the nested mapper write its own braces, giving "_actions":{...}.
      IO_SYROREL_CONTENT_MODEL_SPHERE_CATEGORIES_ACTIONS__JSONOBJECTMAPPER.serialize(object.getActions(), jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("_actions");
      jsonGenerator.writeNull();
    }
    if (object.getAlternateName() != null) {
      jsonGenerator.writeStringField("alternateName", object.getAlternateName());
    } else {
      jsonGenerator.writeFieldName("alternateName");
      jsonGenerator.writeNull();
    }
    if (object.getFullHierarchy() != null) {
      jsonGenerator.writeStringField("fullHierarchy", object.getFullHierarchy());
    } else {
      jsonGenerator.writeFieldName("fullHierarchy");
      jsonGenerator.writeNull();
    }
    if (object.getHref() != null) {
      jsonGenerator.writeStringField("_href", object.getHref());
    } else {
      jsonGenerator.writeFieldName("_href");
      jsonGenerator.writeNull();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    } else {
      jsonGenerator.writeFieldName("id");
      jsonGenerator.writeNull();
    }
    if (object.getInterested() != null) {
      jsonGenerator.writeFieldName("interested");
      // The untyped mapper writes whatever value is stored in interested, again with its own start
      // and end.
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.getInterested(), jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("interested");
      jsonGenerator.writeNull();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    } else {
      jsonGenerator.writeFieldName("name");
      jsonGenerator.writeNull();
    }
    // With false, only the fields are written, so a caller can place them inside an object it has
    // already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
