// Kotlin's emptyMap() as the alignment lines a layout passes to MeasureScope.layout.
package app.core;

import java.util.Map;

public final class EmptyMapping {
    private EmptyMapping() {
    }

    public static final Map EMPTY = EmptyAlignmentMap.INSTANCE;
}
