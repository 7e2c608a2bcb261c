// Kotlin's generated hashCode steps under a shrunk name: (hash(value) + hash) * prime.
package app.core;

public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static int hashFloat(float value, int hash, int prime) {
        return (Float.hashCode(value) + hash) * prime;
    }

    public static int hashInt(int value, int hash, int prime) {
        return (Integer.hashCode(value) + hash) * prime;
    }

    /** hashFloat under the name the lowered spring spec calls. */
    public static int hash(float value, int hash, int prime) {
        return hashFloat(value, hash, prime);
    }
}
