// Kotlin's string-template concatenation under a shrunk name (FailureResult's toString); members are added as callers need them.
package app.core;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
