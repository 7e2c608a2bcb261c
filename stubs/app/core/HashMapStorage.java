// Stands in for the immutable-collections copy's PersistentHashMapBuilderBaseIterator as MapEntryValue reads it: the
// map (table), the path of nodes (nodes, nodeIndex), whether an element is left (locked), removeEntry (resetPath: the
// path set at a key after the map changed) and the map's modCount last seen.
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class HashMapStorage implements Iterator {
    public final MapTable table;
    public final MapNode[] nodes;
    public int nodeIndex;
    public boolean locked;
    public int expectedModCount;
    private Object lastKey;
    private boolean nextWasInvoked;

    public HashMapStorage(MapTable table, MapNode[] nodes) {
        this.table = table;
        this.nodes = nodes;
        this.expectedModCount = table.modCount;
        nodes[0].reset(table.keys(), table.values(), 0);
        setHasNext(nodes[0].hasNextKey());
    }

    protected void setHasNext(boolean hasNext) {
        this.locked = hasNext;
    }

    /** Sets the path at [key] (its hash and the root are not needed here), or past the end if the map lost it. */
    public void removeEntry(int hash, int root, Object key, int pathIndex) {
        Object[] keys = table.keys();
        int index = 0;
        while (index < keys.length && !java.util.Objects.equals(keys[index], key)) {
            index++;
        }
        nodeIndex = pathIndex;
        nodes[pathIndex].reset(keys, table.values(), index);
        setHasNext(nodes[pathIndex].hasNextKey());
    }

    @Override
    public boolean hasNext() {
        return locked;
    }

    @Override
    public Object next() {
        if (table.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!locked) {
            throw new NoSuchElementException();
        }
        MapNode node = nodes[nodeIndex];
        lastKey = node.keys[node.keyIndex];
        nextWasInvoked = true;
        Object element = node.next();
        setHasNext(node.hasNextKey());
        return element;
    }

    @Override
    public void remove() {
        if (!nextWasInvoked) {
            throw new IllegalStateException();
        }
        if (table.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (locked) {
            MapNode node = nodes[nodeIndex];
            Object currentKey = node.keys[node.keyIndex];
            table.remove(lastKey);
            removeEntry(currentKey != null ? currentKey.hashCode() : 0, table.count, currentKey, 0);
        } else {
            table.remove(lastKey);
        }
        lastKey = null;
        nextWasInvoked = false;
        expectedModCount = table.modCount;
    }
}
