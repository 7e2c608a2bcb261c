// Shrunk name of kotlinx.collections.immutable's TrieNodeBaseIterator (kotlinx-collections-immutable-jvm; internal to
// it): one level of a PersistentHashMap iterator's path, as MapView builds the path.
package app.core;

import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public abstract class TrieIterator extends TrieNodeBaseIterator<Object, Object, Object> {
}
