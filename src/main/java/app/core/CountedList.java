/*
 * Abstract list base that leaves counting and element lookup to subclasses; size() calls
 * computeSize() again on every call instead of caching a count.
 */
package app.core;

import java.util.AbstractList;
import java.util.List;

public abstract class CountedList extends AbstractList implements List, SizedCollection {
    public CountedList() {}

    public abstract int computeSize();

    public abstract Object getItem(int i);

    @Override
    public final Object remove(int i) {
        return getItem(i);
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public CountedList(int i) {}
}
