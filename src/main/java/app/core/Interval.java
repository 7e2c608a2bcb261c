/*
 * Immutable pair of indices with value equality; construction throws on a negative start or on an
 * end below the start.
 */
package app.core;

/**
 * Represents an interval of indices.
 */
public final class Interval {
    /**
     * The start index of the interval.
     */
    public final int start;

    /**
     * The end index of the interval.
     */
    public final int  end ;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        // Zero-length intervals such as (3, 3) pass both checks, while (-1, 2) and (5, 4) throw.
        if (start < 0) {
            throw new IllegalArgumentException("negative start index");
        }
        if (end < start) {
            throw new IllegalArgumentException("end index greater than start");
        }
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval other = (Interval) obj;

        if(start != other.start)return false;

        if (end != other.end)  return false;

        return true;
    }
    @Override
    public final int hashCode() {
        // The hash is 31 * start + end, for example 31 * 2 + 5 = 67 for (2, 5), matching equals,
        // which compares both fields.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Interval(start=");
        builder.append(this.start);
        builder.append(", end=");
        return StringHelper.appendClosing(builder, this.end, ')');
    }
}
