// Stands in for Lottie's value parsers under another name: SHAPE is PathParser.INSTANCE (a point of a path).
package app.core;

import com.airbnb.lottie.parser.PathParser;

public final class ValueMode {
    public static final ValueMode SHAPE = new ValueMode(PathParser.INSTANCE);

    public final PathParser parser;

    private ValueMode(PathParser parser) {
        this.parser = parser;
    }
}
