// Hands on to Lottie's package-private parsers (KeyframeParser, KeyframesParser, JsonUtils) for the library copies
// in app.core, which name them by their own names (ShapeValueParser, ShapeSorter, StaticValueParser).
package com.airbnb.lottie.parser;

import android.graphics.PointF;

import java.io.IOException;
import java.util.List;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

public final class ParserAccess {
    private ParserAccess() {
    }

    public static Keyframe<PointF> keyframe(JsonReader reader, LottieComposition composition, float scale,
            PathParser valueParser, boolean animated, boolean multiDimensional) throws IOException {
        return KeyframeParser.parse(reader, composition, scale, valueParser, animated, multiDimensional);
    }

    public static <T> void setEndFrames(List<? extends Keyframe<T>> keyframes) {
        KeyframesParser.setEndFrames(keyframes);
    }

    public static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
        return JsonUtils.jsonToPoint(reader, scale);
    }
}
