/*
 * Delivers items from a parent source to one observer, with a cancel flag shared across threads.
 * emit takes a locked slow path until one item has gone straight through, after which fastEnter
 * skips the lock. While fastPath is set, items are appended to a chunked queue instead of
 * delivered. test sends plain values to onValue, and sends the complete marker or an ErrorEvent to
 * onComplete or onError, returning true when delivery should stop. cancel removes the subscriber
 * from its parent.
 */
package app.core;

public final class ObservableSubscriber implements io.reactivex.functions.Cancellable, Filter {
    /**
     * volatile so a cancel on one thread is seen by emitting threads that read it outside the
     * lock.
     */
    public volatile boolean cancelled;

    public final ItemObserver actual;
    public boolean emitting;
    public boolean fastEnter;
    public boolean fastPath;
    public long index;
    public final SubjectSource parent;
    public IndexedStore queue;

    public ObservableSubscriber(ItemObserver actual, SubjectSource parent) {
        this.actual = actual;
        this.parent = parent;
    }

    public final void emit(long emitIndex, Object item) {
        if (cancelled) {
            return;
        }
        if (!this.fastEnter) {
            synchronized (this) {
                if (cancelled) {
                    return;
                }
                // An emit whose index equals the current index is dropped.
                if (index == emitIndex) {
                    return;
                }
                if (fastPath) {
                    // Append to the linked array queue; a full chunk links to a new one in its last slot.
                    IndexedStore fifoQueue = this.queue;
                    if (fifoQueue == null) {
                        fifoQueue = new IndexedStore(1, (byte) 0);
                        this.queue = fifoQueue;
                    }
                    int size = fifoQueue.size;
                    // Each chunk has 5 slots: 4 items plus a link in slot 4. On the fifth append,
                    // size is 4, so a new chunk is linked, the item goes to its slot 0, and size
                    // becomes 1.
                    if (size == 4) {
                        Object[] newArray = new Object[5];
                        ((Object[]) fifoQueue.tail)[4] = newArray;
                        fifoQueue.tail = newArray;
                        size = 0;
                    }
                    ((Object[]) fifoQueue.tail)[size] = item;
                    fifoQueue.size = size + 1;
                    return;
                }
                this.emitting = true;
            }

            // fastEnter is set outside the lock after the first direct delivery, so later emits
            // skip the synchronized block entirely.
            this.fastEnter = true;
        }
        this.test(item);
    }

    @Override
    public final void cancel() {
        // The flag check means parent.remove runs only on the first cancel from a given thread.
        if (!this.cancelled) {
            this.cancelled = true;
            this.parent.remove(this);
        }
    }

    @Override
    public final boolean test(Object obj) {
        if (this.cancelled) {
            // A cancelled subscriber reports true, the same as after a terminal event, so callers
            // stop sending to it.
            return true;
        }
        ItemObserver subscriber = this.actual;
        if (obj == EventMarker.COMPLETE) {
            subscriber.onComplete();
        } else if (!(obj instanceof ErrorEvent)) {
            subscriber.onValue(obj);
            return false;
        } else {
            subscriber.onError(((ErrorEvent) obj).error);
        }
        return true;
    }
}
