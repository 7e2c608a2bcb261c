// Stands in for the Kotlin data-class hashCode steps under another shrunk name; hands on to HashMix.
package app.core;

public final class Hashing {
    private Hashing() {
    }

    public static int mixString(int hash, int multiplier, String text) {
        return HashMix.mixString(hash, multiplier, text);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return HashMix.mixBoolean(hash, multiplier, value);
    }
}
