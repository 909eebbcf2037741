/*
 * Converts between JSON and Actions using a Jackson streaming parser and generator. parse walks
 * one JSON object field by field and hands each value to parseField, which fills the two string
 * properties it recognises. serialize writes both properties back, emitting an explicit JSON null
 * for any that are unset.
 */
package io.syrorel.content.model.sphere.categories;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Actions$$JsonObjectMapper extends JsonMapper<Actions> {

    @Override
    public Actions parse(JsonParser jsonParser) throws IOException {
        Actions instance = new Actions();
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first token before the object check.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value such as a JSON null or an array is skipped as a whole and yields
        // null, not an empty Actions.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name onto its value, which is where parseField expects the
            // parser to be.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If an unrecognised field holds an object or array, this skips its contents so the
            // next loop step lands on the next field name; for scalars it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Actions instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("click".equals(fieldName)) {
            instance.setClick(jsonParser.getValueAsString(null));
        } else if ("setInterest".equals(fieldName)) {
            instance.setSetInterest(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(Actions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these two fields into an object it has already opened.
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
