// Stands in for Kotlin's text helpers (kotlin.text.StringsKt) under the shrunk name RangeSearchFunction calls:
// indexOf with its default-argument mask, and regionMatchesImpl over any CharSequence.
package app.core;

public final class ConditionUtils {
    private ConditionUtils() {
    }

    /** CharSequence.indexOf(string, startIndex) with ignoreCase left at its default (mask 4). */
    public static int indexOf(CharSequence text, String string, int startIndex, int defaultsMask) {
        return kotlin.text.StringsKt.indexOf(text, string, startIndex, false);
    }

    /** regionMatchesImpl: length chars of text from offset equal those of other from otherOffset. */
    public static boolean regionMatches(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        if (otherOffset < 0 || offset < 0 || offset > text.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!kotlin.text.CharsKt.equals(text.charAt(offset + i), other.charAt(otherOffset + i), ignoreCase)) {
                return false;
            }
        }
        return true;
    }
}
