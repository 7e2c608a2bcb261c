// Kotlin's generated hashCode step for an object field: (hash(value) + hash) * prime.
package app.core;

public final class ObjectHashing {
    private ObjectHashing() {
    }

    public static int step(int hash, int prime, Object value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * prime;
    }
}
