// Kotlin's string-template concatenation under a shrunk name; members are added as callers need them.
package app.core;

public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
