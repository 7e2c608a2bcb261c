// Stands in for kotlin.collections.builders.MapBuilder.EntryRef (internal): the entry at one slot of a map; and, under
// the same shrunk name, Guava's Multiset.Entry as NavigableEntrySetView reads it (an element and its count).
package app.core;

import java.util.Map;

public final class MapEntry implements Map.Entry {
    private final ArrayMapStorage map;
    private final int index;
    private final com.google.common.collect.Multiset.Entry entry;

    public MapEntry(ArrayMapStorage map, int index) {
        this.map = map;
        this.index = index;
        this.entry = null;
    }

    public MapEntry(com.google.common.collect.Multiset.Entry entry) {
        this.map = null;
        this.index = -1;
        this.entry = entry;
    }

    /** The multiset entry's element. */
    public Object getElement() {
        return entry.getElement();
    }

    @Override
    public Object getKey() {
        if (entry != null) {
            return entry.getElement();
        }
        return map.keys()[index];
    }

    @Override
    public Object getValue() {
        if (entry != null) {
            return entry.getCount();
        }
        return map.values()[index];
    }

    @Override
    public Object setValue(Object value) {
        if (entry != null) {
            throw new UnsupportedOperationException();
        }
        Object old = map.values()[index];
        map.values()[index] = value;
        return old;
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
