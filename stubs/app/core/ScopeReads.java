// androidx.collection's MutableObjectIntMap (a value to the snapshot id it was read in) under a shrunk name, as the
// snapshot observer walks it: its metadata, keys and values arrays are the real map's. findInsertIndex is the index
// of the key's slot, inverted when the key was not there yet (it is then added).
package app.core;

import androidx.collection.MutableObjectIntMap;

public final class ScopeReads {
    public final MutableObjectIntMap<Object> map = new MutableObjectIntMap<>();

    public long[] getMetadata() {
        return map.metadata;
    }

    public Object[] getKeys() {
        return map.keys;
    }

    public int[] getValues() {
        return map.values;
    }

    public int findInsertIndex(Object key) {
        int index = map.findKeyIndex(key);
        if (index >= 0) {
            return index;
        }
        map.set(key, -1);
        return ~map.findKeyIndex(key);
    }

    public void removeValueAt(int index) {
        map.removeValueAt(index);
    }
}
