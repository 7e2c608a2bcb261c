// Kotlin's generated hashCode step for a float field under a shrunk name: (hash(value) + hash) * prime.
package app.core;

public final class FloatHashMix {
    private FloatHashMix() {
    }

    public static int mix(float value, int hash, int prime) {
        return (Float.hashCode(value) + hash) * prime;
    }
}
