// Shrunk name of kotlinx.collections.immutable's TrieNodeEntriesIterator (kind 0) and TrieNodeKeysIterator (kind 1),
// merged: a path level of a PersistentHashMap iterator that gives the next entry or key of its node, as they do.
package app.core;

import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

public final class TrieNodeIterator extends TrieIterator {
    public final int kind;

    public TrieNodeIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        setIndex(getIndex() + 2);
        Object[] buffer = getBuffer();
        return kind == 0 ? new MapEntry(buffer[getIndex() - 2], buffer[getIndex() - 1]) : buffer[getIndex() - 2];
    }
}
