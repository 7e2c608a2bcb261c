/*
 * Immutable value object holding sixteen long fields, compared and hashed by value. equals walks
 * the fields in order and stops at the first pair that ColorValue.areEqual reports as different.
 * hashCode builds a polynomial-style hash with multiplier 31, starting from the first field and
 * folding in each later one through HashUtil.combine. Instances carry no other state, so two
 * objects built from the same sixteen arguments are interchangeable wherever equals and hashCode
 * are used.
 */
package app.core;

public final class LongFieldsValue {

    public final long value01;
    public final long value02;
    public final long value03;
    public final long value04;
    public final long value05;
    public final long value06;
    public final long value07;
    public final long value08;
    public final long value09;
    public final long value10;
    public final long value11;
    public final long value12;
    public final long value13;
    public final long value14;
    public final long value15;
    public final long value16;

    /**
     * Arguments are stored in positional order; since every parameter is a long, swapping two
     * arguments at a call site still compiles and silently changes the value.
     */
    public LongFieldsValue(long value01, long value02, long value03, long value04, long value05,
                           long value06, long value07, long value08, long value09, long value10,
                           long value11, long value12, long value13, long value14, long value15,
                           long value16) {

        this.value01 = value01;
        this.value02 = value02;
        this.value03 = value03;
        this.value04 = value04;
        this.value05 = value05;
        this.value06 = value06;
        this.value07 = value07;
        this.value08 = value08;
        this.value09 = value09;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
    }

    @Override
    public final boolean equals(Object other) {
        // Stays true both when other is this same reference and when every field pair matches
        // below.
        boolean result = true;

        if (this != other) {
            // A null or a different type fails the instanceof test and yields false.
            if (!(other instanceof LongFieldsValue)) return false;

            LongFieldsValue rhs = (LongFieldsValue) other;
            // Each pair is compared through ColorValue.areEqual, not ==, and the first mismatch
            // returns false without checking later fields.
            if (!ColorValue.areEqual(this.value01, rhs.value01)) return false;
            if (!ColorValue.areEqual(this.value02, rhs.value02)) return false;
            if (!ColorValue.areEqual(this.value03, rhs.value03)) return false;
            if (!ColorValue.areEqual(this.value04, rhs.value04)) return false;
            if (!ColorValue.areEqual(this.value05, rhs.value05)) return false;
            if (!ColorValue.areEqual(this.value06, rhs.value06)) return false;
            if (!ColorValue.areEqual(this.value07, rhs.value07)) return false;
            if (!ColorValue.areEqual(this.value08, rhs.value08)) return false;
            if (!ColorValue.areEqual(this.value09, rhs.value09)) return false;
            if (!ColorValue.areEqual(this.value10, rhs.value10)) return false;
            if (!ColorValue.areEqual(this.value11, rhs.value11)) return false;
            if (!ColorValue.areEqual(this.value12, rhs.value12)) return false;
            if (!ColorValue.areEqual(this.value13, rhs.value13)) return false;
            if (!ColorValue.areEqual(this.value14, rhs.value14)) return false;
            if (!ColorValue.areEqual(this.value15, rhs.value15)) return false;
            if (!ColorValue.areEqual(this.value16, rhs.value16)) return false;
        }
        return result;

    }

    @Override
    public final int hashCode() {
        int seed = ColorValue.baseHash;
        // The hash begins from value01 alone, multiplied by 31.
        int hash = Long.hashCode(this.value01) * 31;
        // Each following field up to value15 is folded in with multiplier 31 by HashUtil.combine,
        // so field order affects the result.
        hash = HashUtil.combine(hash, 31, this.value02);
        hash = HashUtil.combine(hash, 31, this.value03);
        hash = HashUtil.combine(hash, 31, this.value04);
        hash = HashUtil.combine(hash, 31, this.value05);
        hash = HashUtil.combine(hash, 31, this.value06);
        hash = HashUtil.combine(hash, 31, this.value07);
        hash = HashUtil.combine(hash, 31, this.value08);
        hash = HashUtil.combine(hash, 31, this.value09);
        hash = HashUtil.combine(hash, 31, this.value10);
        hash = HashUtil.combine(hash, 31, this.value11);
        hash = HashUtil.combine(hash, 31, this.value12);
        hash = HashUtil.combine(hash, 31, this.value13);
        hash = HashUtil.combine(hash, 31, this.value14);
        hash = HashUtil.combine(hash, 31, this.value15);

        // value16 closes the chain by being added with no further multiply.
        return Long.hashCode(this.value16) + hash;

    }
}
