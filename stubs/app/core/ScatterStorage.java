// Stands in for the map of Compose runtime's ScopeMap: a real androidx.collection MutableScatterMap, its published
// internals (metadata, keys, values, findInsertIndex) reached as Compose reaches them.
package app.core;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;

public final class ScatterStorage {
    private final MutableScatterMap<Object, Object> map = ScatterMapKt.mutableScatterMapOf();

    public long[] getMetadata() {
        return map.metadata;
    }

    public Object[] getKeys() {
        return map.keys;
    }

    public Object[] getValues() {
        return map.values;
    }

    public int findInsertIndex(Object key) {
        return map.findInsertIndex(key);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }

    public Object removeValueAt(int index) {
        return map.removeValueAt(index);
    }
}
