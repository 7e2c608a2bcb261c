// Stands in for Lottie's KeyframeParser.parse under another name (package-private there): it hands on to the served
// parser through ParserAccess.
package app.core;

import android.graphics.PointF;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.airbnb.lottie.parser.ParserAccess;
import com.airbnb.lottie.value.Keyframe;

public final class ShapeValueParser {
    private ShapeValueParser() {
    }

    public static Keyframe<PointF> parse(JsonTokenReader reader, Composition composition, float scale, ValueMode mode,
            boolean animated, boolean multiDimensional) {
        try {
            return ParserAccess.keyframe(reader.reader, composition, scale, mode.parser, animated, multiDimensional);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
