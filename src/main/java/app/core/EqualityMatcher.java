/*
 * Wraps one expected string and checks other values against it in several roles: as an equality
 * predicate, as a text segment matcher, and as a failure that throws with that string. The variant
 * affects only toString, which shows the string in angle brackets for variant 5.
 */
package app.core;

import android.text.TextUtils;

public final class EqualityMatcher implements Predicate, Matcher, Filter {
    public final int variant;
    public final String expected;

    /**
     * Entries built from a NamedEntry get variant 4, so their toString falls back to the default
     * form.
     */
    public EqualityMatcher(NamedEntry entry) {
        this.variant = 4;
        this.expected = entry.name;
    }

    @Override
    public final boolean matchSegment(CharSequence chars, int i, int i2, MatchState matchState) {
        if (!TextUtils.equals(chars.subSequence(i, i2), this.expected)) {
            return true;
        }
        // On a match, the flags keep their low two bits, gain the value 4 and lose every other
        // bit. For example, flags 13 become (13 & 3) | 4 = 5, and false is returned. A mismatch
        // returns true and leaves the state alone.
        matchState.flags = (matchState.flags & 3) | 4;
        return false;
    }

    @Override
    public final Object fail() {
        throw new ExhaustiveError(this.expected, 6);
    }

    @Override
    public final Object toMatcher() {
        return this;
    }

    @Override
    public final boolean test(Object obj2) {
        String str = this.expected;
        // This is a null-safe comparison: a null argument matches only when expected is also null.
        return obj2 == str || (obj2 != null && obj2.equals(str));
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 5:
                StringBuilder sb = new StringBuilder("<");
                sb.append(this.expected);
                sb.append('>');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public EqualityMatcher(String string_id, int i) {
        this.variant = i;
        this.expected = string_id;
    }
}
