/*
 * Reads and writes a MessageScope in JSON as its constant name. A null or unrecognized name reads
 * as UnknownScope.
 */
package app.messaging.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ScopeSerializer extends TypeAdapter<MessageScope> {
    @Override
    public void write(JsonWriter out, MessageScope scope) throws IOException {
        if (scope == null) {
            out.nullValue();
        } else {
            // Writes the constant's name() as a JSON string, so read can match it back exactly.
            out.value(scope.name());
        }
    }

    @Override
    public MessageScope read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token must be consumed with nextNull so the reader moves past it before
            // returning.
            in.nextNull();
            return MessageScope.UnknownScope;
        }
        String name = in.nextString();
        // Scans every constant and compares names exactly, so case matters: "optin" does not match
        // a constant named "OptIn" and falls through to UnknownScope.
        for (MessageScope scope : MessageScope.values()) {
            if (scope.name().equals(name)) {
                return scope;
            }
        }
        return MessageScope.UnknownScope;
    }
}
