// Stands in for the Kotlin data-class toString's last step under a shrunk name: the last value and the closing text.
package app.core;

public final class ToStrings {
    private ToStrings() {
    }

    public static String appendEnd(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
