// Kotlin's generated hashCode step for a boolean field: (hash(value) + hash) * prime.
package app.core;

public final class BooleanHashing {
    private BooleanHashing() {
    }

    public static int step(int hash, int prime, boolean value) {
        return (Boolean.hashCode(value) + hash) * prime;
    }
}
