// Kotlin's Intrinsics.stringPlus under the shrunk name the theme gallery's click uses (Interpolator.concat).
package app.core;

public final class Interpolator {
    private Interpolator() {}

    /** Intrinsics.stringPlus(first, second) */
    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
