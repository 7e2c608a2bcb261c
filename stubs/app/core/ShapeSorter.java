// Stands in for Lottie's KeyframesParser.setEndFrames under another name (its class is package-private): it hands on
// to the served method through ParserAccess.
package app.core;

import java.util.List;

import com.airbnb.lottie.parser.ParserAccess;

public final class ShapeSorter {
    private ShapeSorter() {
    }

    public static void sort(List keyframes) {
        ParserAccess.setEndFrames(keyframes);
    }
}
