// Kotlin's string-template building (StringBuilder appends) under a shrunk name; members are added as callers need them.
package app.core;

public final class StringFormat {
    private StringFormat() {
    }

    /** Appends value and suffix and gives the text. */
    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishWithFloat(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends value and suffix and gives the text. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends value and the closing text and gives the text. */
    public static String appendClosing(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Kotlin's areEqual(boxed, int): the boxed value is there and equals expected. */
    public static boolean matches(Integer value, int expected) {
        return value != null && value == expected;
    }
}
