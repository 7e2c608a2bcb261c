// Stands in for Lottie's moshi JsonReader.Options under another name (final there): it holds the served Options.
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class NameOptions {
    public final JsonReader.Options options;

    private NameOptions(JsonReader.Options options) {
        this.options = options;
    }

    public static NameOptions of(String... names) {
        return new NameOptions(JsonReader.Options.of(names));
    }
}
