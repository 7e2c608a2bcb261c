/*
 * Inverts a wrapped SortableComparator by swapping the arguments, so compare(a, b) returns
 * delegate.compare(b, a). Reversing again returns the original delegate rather than wrapping it
 * twice. Equality, hash and toString derive from the delegate, with the hash negated.
 */
package app.core;

import java.io.Serializable;

public final class ReversedComparator extends SortableComparator implements Serializable {

    public final SortableComparator delegate;

    public ReversedComparator(SortableComparator sortableComparator) {
        super(0);
        this.delegate = sortableComparator;
    }

    @Override // app.core.SortableComparator
    public int compare(Object left, Object right) {
        return this.delegate.compare(right, left);
    }

    @Override // app.core.SortableComparator
    public SortableComparator reverse() {
        return this.delegate;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ReversedComparator) {
            return this.delegate.equals(((ReversedComparator) other).delegate);
        }
        return false;
    }

    public int hashCode() {
        return -this.delegate.hashCode();
    }

    public String toString() {
        return this.delegate + ".reverse()";
    }
}
