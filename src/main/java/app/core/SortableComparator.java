/*
 * Abstract comparator whose reverse() wraps this instance in a ReversedComparator; the int
 * constructor ignores its argument.
 */
package app.core;

import java.util.Comparator;

public abstract class SortableComparator implements Comparator {
    public SortableComparator() {}

    public SortableComparator reverse() {
        SortableComparator sortableComparator = this;
        return new ReversedComparator(sortableComparator);
    }

    public SortableComparator(int i) {}
}
