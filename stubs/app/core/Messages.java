// Kotlin's string-template helper under a shrunk name (SubByteString): the prefix followed by the number.
package app.core;

public final class Messages {
    private Messages() {
    }

    public static String append(int value, String prefix) {
        return prefix + value;
    }
}
