// kotlin.ranges.RangesKt.coerceIn(float, float, float) under a shrunk name.
package app.core;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
