/*
 * Holds four long values as an immutable value object whose equality and hash depend on all four.
 * equals compares them pairwise through ColorValue.isEqual and stops at the first mismatch, and
 * hashCode mixes them in the same order.
 */
package app.core;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongQuad)) {
            return false;
        }
        LongQuad longQuad = (LongQuad) obj;
        long thisFirst = this.first;
        long otherFirst = longQuad.first;
        if (!ColorValue.isEqual(thisFirst, otherFirst)) {
            return false;
        }
        long thisSecond = this.second;
        long otherSecond = longQuad.second;
        if (!ColorValue.isEqual(thisSecond, otherSecond)) {
            return false;
        }
        long thisThird = this.third;
        long otherThird = longQuad.third;
        if (!ColorValue.isEqual(thisThird, otherThird)) {
            return false;
        }
        return ColorValue.isEqual(this.fourth, longQuad.fourth);
    }

    @Override
    public final int hashCode() {
        int seed = ColorValue.hashSeed;
        // Starts from first's hash times 31 and folds in second and then third with
        // HashUtil.combine, using multiplier 31. Fourth's hash is then added without a further
        // multiply.
        int hashCodeWithCount = HashUtil.combine(HashUtil.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + hashCodeWithCount;
    }
}
