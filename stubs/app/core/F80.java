// Compose ui's IntSize boxed (the value class's box) under a shrunk name: a holds the packed width (high 32 bits)
// and height (low 32 bits).
package app.core;

public final class F80 {
    public final long a;

    public F80(long packedValue) {
        this.a = packedValue;
    }
}
