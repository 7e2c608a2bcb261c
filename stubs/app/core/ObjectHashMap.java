// androidx.collection's MutableScatterMap (Any to Any) under a shrunk name, as the snapshot observer walks it: its
// metadata, keys and values arrays are the real map's; each member hands on to it.
package app.core;

import androidx.collection.MutableScatterMap;
import kotlin.jvm.functions.Function2;

public final class ObjectHashMap {
    public final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();

    public long[] getMetadata() {
        return map.metadata;
    }

    public Object[] getKeys() {
        return map.keys;
    }

    public Object[] getValues() {
        return map.values;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.set(key, value);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }

    public Object removeValueAt(int index) {
        return map.removeValueAt(index);
    }

    public void removeIf(Function2<Object, Object, Boolean> predicate) {
        map.removeIf(predicate);
    }
}
