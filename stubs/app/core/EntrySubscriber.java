// Stands in for the immutable-collections copy's TrieNodeMutableEntriesIterator: a path node whose elements are
// writable entries (MapEntryValue) that write through the iterator they came from.
package app.core;

public final class EntrySubscriber extends ChannelSubscriber {
    public final MultiSourceIterator parent;

    public EntrySubscriber(MultiSourceIterator parent) {
        this.parent = parent;
    }

    @Override
    public Object next() {
        Object key = keys[keyIndex];
        Object value = values[keyIndex];
        keyIndex++;
        return new MapEntryValue(parent, key, value);
    }
}
