// Shrunk name of Kotlin's StringsKt facade: g0 is String.toIntOrNull().
package app.core;

import kotlin.text.StringsKt;

public final class X21 {
    private X21() {
    }

    /** first.contains(second). */
    public static boolean Y(String first, String second) {
        return StringsKt.contains(first, second, false);
    }

    public static Integer g0(String value) {
        return StringsKt.toIntOrNull(value);
    }
}
