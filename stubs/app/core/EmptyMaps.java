// Kotlin's emptyMap() under the name the lowered layout code reads it: no alignment lines.
package app.core;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
    public static final Map EMPTY = Collections.emptyMap();

    private EmptyMaps() {
    }
}
