/*
 * Lets an object member name be read as an ordinary value, so a map key can be parsed like a
 * string. For a JsonTreeReader, the next entry is taken from the iterator on top of its stack, and
 * its value and then its key are pushed. For any other reader, the peeked token is changed from
 * one of three name kinds to the matching value kind. Any other token throws.
 */
package app.json.map;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.bind.JsonTreeReader;

import java.util.Iterator;
import java.util.Map;

import app.json.token.JsonTokenNames;

/**
 * Turns the pending member name of a reader into a string value.
 */
public final class MapEntryWriter {

    public static MapEntryWriter instance;

    @SuppressWarnings("unchecked")
    public static void writeMapEntry(JsonStreamReader reader) {
        if (reader instanceof JsonTreeReader) {
            JsonTreeReader gsonReader = (JsonTreeReader) reader;
            gsonReader.M(5);
            Iterator<Map.Entry<String, JsonElement>> it = ((Iterator<Map.Entry<String, JsonElement>>) gsonReader.peekStack());
            Map.Entry<String, JsonElement> nextEntry = it.next();
            // The value is pushed first so the key, as a JsonPrimitive, ends up on top and is read
            // next; the value is left for the following read.
            gsonReader.push(nextEntry.getValue());
            gsonReader.push(new JsonPrimitive(nextEntry.getKey()));
            return;
        }

        int p = reader.peeked;
        if (p == 0) {
            // A zero peeked value makes doPeek compute the next token first.
            p = reader.doPeek();
        }
        // Each of the three accepted name codes maps to its own replacement, so the original
        // quoting style is kept when the name is then read as a value.
        if (p == 13) {
            reader.peeked = 9;
        } else if (p == 12) {
            reader.peeked = 8;
        } else if (p == 14) {
            reader.peeked = 10;
        } else {
            // The message includes the actual token's name and the reader's location.
            throw new IllegalStateException(
                    "Expected a name but was " + JsonTokenNames.nameOf(reader.peek()) + reader.locationString());
        }
    }
}
