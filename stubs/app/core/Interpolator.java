// Kotlin's string-template end step under a shrunk name: appends the last value and the closing character.
package app.core;

public final class Interpolator {
    private Interpolator() {
    }

    public static String format(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
