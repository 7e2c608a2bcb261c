// Stands in for the immutable-collections copy's PersistentHashMapBuilderBaseIterator under the name
// MultiSourceIterator gives it (HashMapStorage under MapEntryValue's): hasMore is whether an element is left.
package app.core;

public final class ChannelIterator extends HashMapStorage {
    public boolean hasMore;

    public ChannelIterator(ChannelOwner owner, ChannelSubscriber[] subscribers) {
        super(owner, subscribers);
        this.hasMore = this.locked;
    }

    @Override
    protected void setHasNext(boolean hasNext) {
        super.setHasNext(hasNext);
        this.hasMore = hasNext;
    }
}
