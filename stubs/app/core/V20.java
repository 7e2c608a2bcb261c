// Shrunk name of Lottie's JsonReader.Options (com.airbnb.android:lottie): z0(names) selects the names a parser reads.
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class V20 {
    public final JsonReader.Options options;

    private V20(JsonReader.Options options) {
        this.options = options;
    }

    public static V20 z0(String... names) {
        return new V20(JsonReader.Options.of(names));
    }
}
