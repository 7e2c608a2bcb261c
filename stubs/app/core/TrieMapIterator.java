// Shrunk name of kotlinx.collections.immutable's PersistentHashMapBaseIterator (kotlinx-collections-immutable-jvm;
// internal to it): iterates a PersistentHashMap from its root node along the given path.
package app.core;

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

public final class TrieMapIterator extends PersistentHashMapBaseIterator<Object, Object, Object> {
    public TrieMapIterator(TrieNode root, TrieIterator[] path) {
        super(root, path);
    }
}
