// Shrunk name of kotlinx.collections.immutable's PersistentHashMap (kotlinx-collections-immutable-jvm; final there), as
// MapView reads it: wraps one, with its root node and entry count as fields (the map is immutable, so they hold).
package app.core;

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

public final class TrieMap {
    public final PersistentHashMap map;
    public final TrieNode root;
    public final int entryCount;

    public TrieMap(PersistentHashMap map) {
        this.map = map;
        this.root = map.getNode$kotlinx_collections_immutable();
        this.entryCount = map.size();
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }
}
