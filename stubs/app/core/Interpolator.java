// Kotlin's string-template steps under a shrunk name: the end step (appends the last value and the closing
// character) and Intrinsics.stringPlus, as the theme gallery's click uses it (Interpolator.concat).
package app.core;

public final class Interpolator {
    private Interpolator() {
    }

    public static String format(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Intrinsics.stringPlus(first, second) */
    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
