// Stands in for Lottie's JsonUtils.jsonToPoint under another name (package-private there): it hands on to the served
// method through ParserAccess.
package app.core;

import android.graphics.PointF;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.airbnb.lottie.parser.ParserAccess;

public final class StaticValueParser {
    private StaticValueParser() {
    }

    public static PointF parse(JsonTokenReader reader, float scale) {
        try {
            return ParserAccess.jsonToPoint(reader.reader, scale);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
