/*
 * Immutable value of four longs, with equality checked field by field and a hash combined from all
 * four fields.
 */
package app.core;

public final class LongQuadruple {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuadruple(long first, long second, long third, long fourth) {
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
        if (obj == null || !(obj instanceof LongQuadruple)) {
            return false;
        }
        LongQuadruple other = (LongQuadruple) obj;
        // Each field is compared through valueType.areEqual in declaration order, and the first
        // mismatch returns false.
        if (!valueType.areEqual(this.first, other.first)) {
            return false;
        }
        if (!valueType.areEqual(this.second, other.second)) {
            return false;
        }
        if (!valueType.areEqual(this.third, other.third)) {
            return false;
        }
        return valueType.areEqual(this.fourth, other.fourth);
    }

    @Override
    public final int hashCode() {
        int seed = valueType.hashBase;
        // Folds the hashes of first, second and third through HashUtil.mix, passing 31 each time,
        // and adds the hash of fourth at the end.
        return Long.hashCode(this.fourth) + HashUtil.mix(HashUtil.mix(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
