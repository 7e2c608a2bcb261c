// Stands in for Lottie's AnimatableValueParser.parseFloat under another name: it hands on to the served parser.
package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.airbnb.lottie.parser.AnimatableValueParser;

public final class FloatValueParser {
    private FloatValueParser() {
    }

    public static FloatValue parseAnimatable(JsonTokenReader reader, Composition composition, boolean isDp) {
        try {
            return new FloatValue(AnimatableValueParser.parseFloat(reader.reader, composition, isDp).getKeyframes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
