// Kotlin's Pair under a shrunk name, as the first commit reads it: b is the first value, n the second.
package app.core;

public final class RA0 {
    public final Object b;
    public final Object n;

    public RA0(Object b, Object n) {
        this.b = b;
        this.n = n;
    }
}
