// Compose ui's Size in its boxed form (a value class over one packed long): width in the high 32 bits, height in the low.
package app.core;

public final class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }
}
