/*
 * Converts CategoryInterest objects to and from JSON. It passes the nested "category" object to
 * the Category mapper and reads "interested" as a boolean. parse runs each key of one object
 * through parseField and skips nested values that were not read. serialize writes "category", as
 * null when unset, and then "interested".
 */
package io.syrorel.content.model.sphere.interests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import io.syrorel.content.model.sphere.categories.Category;

import java.io.IOException;

public final class CategoryInterest$$JsonObjectMapper extends JsonMapper<CategoryInterest> {
  /**
   * Looked up once, when this class is loaded, and shared by every parse and serialize call.
   */
  private static final JsonMapper<Category> categoryMapper = LoganSquare.mapperFor(Category.class);

  @Override
  public CategoryInterest parse(JsonParser jsonParser) throws IOException {
    CategoryInterest instance = new CategoryInterest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped whole and gives null.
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
  public void parseField(CategoryInterest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("category".equals(fieldName)) {
      instance.setCategory(categoryMapper.parse(jsonParser));
    } else if ("interested".equals(fieldName)) {
      // Without a default, getValueAsBoolean gives true for true, for the string "true" and for a
      // nonzero integer such as 1. It gives false for null, 0 and other text.
      instance.setInterested(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(CategoryInterest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    if(object.getCategory() != null) {
      jsonGenerator.writeFieldName("category");
      categoryMapper.serialize(object.getCategory(), jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("category");
      jsonGenerator.writeNull();
    }
    // The primitive always has a value, so no null check is needed. An absent or null "interested"
    // in the input is therefore written back out as false.
    jsonGenerator.writeBooleanField("interested", object.isInterested());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
