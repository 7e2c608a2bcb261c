/*
 * Subscriber stage that forwards only the items that pass a predicate. In push mode, accepts tests
 * each item and sends matches downstream. When an item is dropped, onNext requests one more from
 * upstream so demand is kept. Through poll, failing queued items are skipped, and in source mode 2
 * a replacement is requested from the queue for each one.
 */
package app.core;

public final class FilterSubscriber extends FilterSubscriberBase implements ObjectFilter {
    public final Filter predicate;

    public FilterSubscriber(DownstreamSubscriber downstreamSubscriber, Filter filter) {
        super(downstreamSubscriber);
        this.predicate = filter;
    }

    @Override
    public final boolean accepts(Object obj) {
        if (this.done) {
            return false;
        }
        int i = this.sourceMode;
        DownstreamSubscriber downstreamSubscriber = this.downstream;
        // A nonzero source mode pushes a null signal downstream and counts as accepted, without
        // testing the item.
        if (i != 0) {
            downstreamSubscriber.onNext(null);
            return true;
        }
        boolean test;
        try {
            test = this.predicate.test(obj);
        } catch (Throwable th) {
            DatabaseFactory.throwIfFatal(th);
            this.upstream.cancel();
            onError(th);
            return true;
        }
        if (test) {
            downstreamSubscriber.onNext(obj);
        }
        return test;
    }

    @Override
    public final void onNext(Object obj) {
        if (accepts(obj)) {
            return;
        }
        this.upstream.request(1L);
    }

    @Override
    public final Object poll() {
        SubscriptionQueue queue = this.queue;
        while (true) {
            Object obj = queue.poll();
            if (obj == null) {
                return null;
            }
            if (this.predicate.test(obj)) {
                return obj;
            }
            if (this.sourceMode == 2) {
                queue.request(1L);
            }
        }
    }
}
