// Stands in for Kotlin's lowered string-building helpers under another name: the pieces a compiled string
// template is built from.
package app.core;

public final class HashUtil {
    private HashUtil() {
    }

    /** StringBuilder(prefix).append(value).append(suffix). */
    public static StringBuilder buildString(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** builder.append(text).append(last).toString(). */
    public static String finish(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }
}
