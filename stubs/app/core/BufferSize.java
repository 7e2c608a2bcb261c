// A packed long value class (Compose's IntSize / Offset as a boxed value) under another name.
package app.core;

public final class BufferSize {
    public final long packedValue;

    public BufferSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The packed value, as the board image load takes it (its size override). */
    public long getSource() {
        return packedValue;
    }

    /** The value class's equals-impl. */
    public static boolean isSame(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BufferSize && ((BufferSize) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
