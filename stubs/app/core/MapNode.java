// Stands in for the immutable-collections copy's TrieNodeBaseIterator: one node of an entries iterator's path, its
// keys and values and the index of the key it is at (the path is one node deep here: the map's keys in order).
package app.core;

public abstract class MapNode {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int keyIndex;

    public void reset(Object[] keys, Object[] values, int keyIndex) {
        this.keys = keys;
        this.values = values;
        this.keyIndex = keyIndex;
    }

    public boolean hasNextKey() {
        return keyIndex < keys.length;
    }

    /** The element at the current key; moves to the next key. */
    public abstract Object next();
}
