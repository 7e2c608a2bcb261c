// Kotlin's emptyMap() as the alignment lines of a layout that has none.
package app.core;

import java.util.Map;

public final class EmptyAlignmentLines {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyAlignmentLines() {
    }
}
