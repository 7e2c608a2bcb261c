// Stands in for Kotlin's String.regionMatches (kotlin.text.StringsKt) under the shrunk name RangeSearchFunction
// calls, its arguments in the order the lowered call passes them.
package app.core;

public final class StringRegions {
    private StringRegions() {
    }

    /** string.regionMatches(offset, other, otherOffset, length, ignoreCase). */
    public static boolean regionMatches(int offset, int otherOffset, int length, String string, String other, boolean ignoreCase) {
        return ignoreCase ? string.regionMatches(true, offset, other, otherOffset, length) : string.regionMatches(offset, other, otherOffset, length);
    }
}
