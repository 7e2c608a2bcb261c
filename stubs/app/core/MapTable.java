// Stands in for the immutable-collections copy's PersistentHashMapBuilder as its entries iterator (HashMapStorage) and
// MapEntryValue read it: the entries in insertion order, their count, and a count of structural changes (modCount).
package app.core;

import java.util.LinkedHashMap;

public class MapTable {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    public int count;
    public int modCount;

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    /** A new key is a structural change; a new value for a key already held is not. */
    public Object put(Object key, Object value) {
        boolean held = entries.containsKey(key);
        Object old = entries.put(key, value);
        if (!held) {
            count = entries.size();
            modCount++;
        }
        return old;
    }

    public Object remove(Object key) {
        if (!entries.containsKey(key)) {
            return null;
        }
        Object old = entries.remove(key);
        count = entries.size();
        modCount++;
        return old;
    }

    Object[] keys() {
        return entries.keySet().toArray();
    }

    Object[] values() {
        return entries.values().toArray();
    }
}
