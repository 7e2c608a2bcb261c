/*
 * A mutable map entry that keeps its own value and writes changes through to the HashMapStorage
 * behind the given MultiSourceIterator. setValue always updates the local value. Only when the key
 * is still in the storage table does it also put the new value there. It then copies the table's
 * modification count into the storage's expected count, so that storage stays in step with the
 * write.
 */
package app.core;

import java.util.NoSuchElementException;

public final class MapEntryValue extends MutableEntryBase implements MutableValueHolder {

    /** Map 实例引用：用于在 setValue 时修改底层 Map 结构 */
    public final MultiSourceIterator map;

    /** 当前节点持有的值 */
    public Object value;

    /**
     * @param originalMap Map 实例引用
     * @param key 键
     * @param value 值
     */
    public MapEntryValue(MultiSourceIterator originalMap, Object key, Object value) {
        super(key, value);
        this.map = originalMap;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    /** 设置新值：键仍在 Map 中时会同时更新 Map 中对应的值 */
    @Override // java.util.Map.Entry
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        HashMapStorage storage = (HashMapStorage) this.map.delegate;
        MapTable table = storage.table;
        Object key = this.key;
        // If the key has been removed from the table, only this entry's own value changes and the
        // map is left untouched.
        if (table.containsKey(key)) {
            boolean locked = storage.locked;
            if (locked) {
                if (!locked) {
                    throw new NoSuchElementException();
                }
                MapNode currentNode = storage.nodes[storage.nodeIndex];
                Object originalKey = currentNode.keys[currentNode.keyIndex];

                table.put(key, newValue);

                int hash = originalKey != null ? originalKey.hashCode() : 0;
                storage.removeEntry(hash, table.count, originalKey, 0);
            } else {
                table.put(key, newValue);
            }
            storage.expectedModCount = table.modCount;
        }
        return oldValue;
    }
}
