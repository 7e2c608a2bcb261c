// Stands in for the Kotlin data-class hashCode steps under a shrunk name: each adds a value's hash and multiplies.
package app.core;

public final class HashMix {
    private HashMix() {
    }

    /** (hash + hash of text, 0 for null) * multiplier. */
    public static int mixString(int hash, int multiplier, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    /** (hash + Boolean.hashCode(value)) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + Integer.hashCode(value)) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
