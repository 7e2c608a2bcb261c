/*
 * A single Iterator type over three sources, chosen by constructor: an array, a ChannelOwner read
 * through eight subscribers, or a ValueHolder's values. sourceType records which source was used,
 * and each method switches on it to cast the delegate. Only the channel source supports remove.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MultiSourceIterator implements Iterator, ParentTag {
    public final Iterator delegate;
    public final int sourceType;

    public MultiSourceIterator(Object[] array) {
        this.sourceType = 1;
        Intrinsics.checkNotNullParameter(array, "array");
        this.delegate = PlainLoader.arrayIterator(array);
    }

    /**
     * Eight EntrySubscribers, each given this iterator, are created before the ChannelIterator
     * that uses them.
     */
    public MultiSourceIterator(ChannelOwner channelOwner) {
        this.sourceType = 0;
        ChannelSubscriber[] subscribers = new ChannelSubscriber[8];
        for (int i = 0; i < 8; i++) {
            subscribers[i] = new EntrySubscriber(this);
        }
        this.delegate = new ChannelIterator(channelOwner, subscribers);
    }

    public MultiSourceIterator(ValueHolder valueHolder) {
        this.sourceType = 2;
        this.delegate = valueHolder.getValues().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.sourceType) {
            case 0:
                // For the channel source, this reads the ChannelIterator's hasMore field instead
                // of calling a method.
                return ((ChannelIterator) this.delegate).hasMore;
            case 1:
                return ((ArrayIterator) this.delegate).hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.sourceType) {
            case 0:
                return (Map.Entry) ((ChannelIterator) this.delegate).next();
            case 1:
                return ((ArrayIterator) this.delegate).next();
            default:
                // Each element of the value source is cast to Marker4, so an element of any other
                // type fails here with ClassCastException.
                return (Marker4) this.delegate.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.sourceType) {
            case 0:
                ((ChannelIterator) this.delegate).remove();
                return;
            case 1:
                // The array and value sources are read-only; of the two, only the value source's
                // exception carries a message.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
