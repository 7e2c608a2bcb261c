// Guava's Multisets.elementIterator under a shrunk name (NavigableEntrySetView): the elements of an iterator of
// multiset entries; remove hands on to the entries' iterator.
package app.core;

import com.google.common.collect.Multiset;

import java.util.Iterator;

public final class EntryKeyIterator implements Iterator {
    private final Iterator entries;

    public EntryKeyIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Multiset.Entry) entries.next()).getElement();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
