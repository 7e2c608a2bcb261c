// Compose ui's IntOffset boxed (the value class's box) under a shrunk name: a holds the packed x (high 32 bits) and
// y (low 32 bits); b is minus.
package app.core;

public final class y80 {
    public final long a;

    public y80(long packedValue) {
        this.a = packedValue;
    }

    public static long b(long offset, long other) {
        int x = (int) (offset >> 32) - (int) (other >> 32);
        int y = (int) offset - (int) other;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** IntOffset plus on packed offsets. */
    public static long c(long offset, long other) {
        return O10.b((int) (offset >> 32) + (int) (other >> 32), (int) offset + (int) other);
    }
}
