// kotlin.ranges.RangesKt.coerceIn(int, int, int) under another name.
package app.core;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
