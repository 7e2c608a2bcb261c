/*
 * List view over an ArrayList whose positions are translated by ListUtils before they reach the
 * backing list. Reads, writes and removals use toElementIndex, while add uses toInsertIndex. The
 * size comes straight from the backing list, and every iterator is a WrappedListIterator starting
 * at the requested index.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class WrappedArrayList extends CountedList {
    public final ArrayList list;

    public WrappedArrayList(ArrayList arrayList) {
        super(0);
        this.list = arrayList;
    }

    @Override
    public final void add(int i, Object obj) {
        this.list.add(ListUtils.toInsertIndex(this, i), obj);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final int computeSize() {
        return this.list.size();
    }

    /**
     * Removes the element at the translated index and returns it, shrinking the backing list by
     * one.
     */
    @Override
    public final Object getItem(int i) {
        return this.list.remove(ListUtils.toElementIndex(this, i));
    }

    @Override
    public final Object get(int i) {
        return this.list.get(ListUtils.toElementIndex(this, i));
    }

    @Override
    public final Iterator iterator() {
        return new WrappedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new WrappedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new WrappedListIterator(this, i);
    }

    @Override
    public final Object set(int i, Object obj) {
        return this.list.set(ListUtils.toElementIndex(this, i), obj);
    }
}
