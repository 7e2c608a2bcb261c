// Kotlin's string-template helper under a shrunk name (SubByteString): prefix, first number, separator, second number.
package app.core;

public final class BleScanCallbackWrapper1 {
    private BleScanCallbackWrapper1() {
    }

    public static String concat(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
