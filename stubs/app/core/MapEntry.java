// Stands in for kotlin.collections.builders.MapBuilder.EntryRef (internal): the entry at one slot of a map.
package app.core;

import java.util.Map;

public final class MapEntry implements Map.Entry {
    private final ArrayMapStorage map;
    private final int index;

    public MapEntry(ArrayMapStorage map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return map.keys()[index];
    }

    @Override
    public Object getValue() {
        return map.values()[index];
    }

    @Override
    public Object setValue(Object value) {
        Object old = map.values()[index];
        map.values()[index] = value;
        return old;
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
