// Stands in for the Kotlin data-class hashCode step of a Long field under a shrunk name.
package app.core;

public final class HashUtil {
    private HashUtil() {
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
