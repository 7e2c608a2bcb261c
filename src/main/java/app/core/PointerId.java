/*
 * Wraps a long pointer id with value equality. equals, hashCode and toString all use the wrapped
 * long. The static areEqual and asString give the same comparison and text for raw longs without
 * allocating a wrapper.
 */
package app.core;

public final class PointerId {
    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    public final long getId() {
        return value;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String asString(long value) {
        return "PointerId(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // Null and any other type compare unequal.
        if (other instanceof PointerId) {
            long otherValue = ((PointerId) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return asString(value);
    }
}
