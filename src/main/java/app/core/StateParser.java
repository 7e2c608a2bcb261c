/*
 * Turns a JSON string into a ParsedState and falls back to a default state when the input is null
 * or decoding throws an Exception.
 */
package app.core;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class StateParser {
    public static ParsedState parseOrDefault(String str) {
        try {
            // Null input gives the default state directly: count 0, timestamp 0, index -1, an
            // empty label and flag false.
            if (str == null) {
                Boolean flag = Boolean.FALSE;
                ParsedState state = new ParsedState();
                state.count = 0;
                state.timestamp = 0L;
                state.index = -1;
                state.label = "";
                state.flag = flag;
                return state;
            }
            Json json = Json.Default;
            json.getSerializersModule();
            return (ParsedState) json.decodeFromString((DeserializationStrategy) ParsedState.Companion.serializer(), str);
        } catch (Exception e) {
            Boolean flag = Boolean.FALSE;
            ParsedState state = new ParsedState();
            state.count = 0;
            state.timestamp = 0L;
            state.index = -1;
            state.label = "";
            state.flag = flag;
            return state;
        }
    }

    /**
     * Returns the ParsedStateSerializer singleton.
     */
    public final KSerializer<ParsedState> serializer() {
        return ParsedStateSerializer.INSTANCE;
    }
}
