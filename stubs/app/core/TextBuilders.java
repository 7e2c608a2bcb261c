// Stands in for the Kotlin toString builder step under a shrunk name: appends the last value and the closing char.
package app.core;

public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendLast(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
