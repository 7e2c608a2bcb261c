/*
 * Serializable holder of three values of any type, each of which may be null. equals compares
 * position by position with CoreUtils.areEqual, hashCode folds the three hashes with 31, and
 * toString prints them in parentheses.
 */
package app.core;

import java.io.Serializable;

public final class Triple implements Serializable {
    
    public final Object third;
    public final Object second;
    public final Object first;
    
    public Triple(final Object first, final Object second, final Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
	public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Triple)) {
            return false;
        }
        // Position matters: (a, b, c) and (b, a, c) differ unless a equals b.
        final Triple triple = (Triple)o;
        return CoreUtils.areEqual(this.first, triple.first) && CoreUtils.areEqual(this.second, triple.second) && CoreUtils.areEqual(this.third, triple.third);
    }
    
    @Override
	public final int hashCode() {
        final Object first = this.first;
        // A null component counts as 0; hashes 1 and 2 with a null third give (1 * 31 + 2) * 31 +
        // 0 = 1023.
        int hashCode = 0;
        int hashCode2;
        if (first == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = first.hashCode();
        }
        final Object second = this.second;
        int hashCode3;
        if (second == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = second.hashCode();
        }
        final Object third = this.third;
        if (third != null) {
            hashCode = third.hashCode();
        }
        return (hashCode2 * 31 + hashCode3) * 31 + hashCode;
    }
    
    @Override
	public final String toString() {
        // StringBuilder prints a null component as "null", e.g. (a, null, 3).
        final StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(", ");
        sb.append(this.third);
        sb.append(')');
        return sb.toString();
    }
}
