/*
 * Adapts one of five source shapes, chosen by kind, into a subscription for a
 * DownstreamSubscriber. Kind 0 subscribes a Producer through an emitter picked from
 * EnumSupport.ordinal(3), kind 1 emits an array, kind 2 walks an ObservableCollection iterator,
 * kind 3 wraps the subscriber in a ConsumerAdapter for an ObserverSource, and any other kind feeds
 * a ReactiveEmitter from a DeferredSource. A failure while getting or probing the iterator passes
 * FatalErrors.throwIfFatal and is then delivered through NoopSubscription.error.
 */
package app.core;

import java.util.Iterator;

public final class IteratorObservable extends AbstractSource {
    public final Object source;
    public final int kind;

    public IteratorObservable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // Completes at once for an empty iterator, otherwise hands the subscriber an iterator-backed subscription.
    public static void emitFromIterator(DownstreamSubscriber downstreamSubscriber, Iterator it) {
        boolean hasNext;
        // hasNext is probed once up front, so an iterator that throws ends in an error instead of
        // a subscription.
        try {
            hasNext = it.hasNext();
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            NoopSubscription.error(th, downstreamSubscriber);
            return;
        }
        if (!hasNext) {
            NoopSubscription.complete(downstreamSubscriber);
            return;
        }
        // ObjectFilter subscribers get the emitter built with flag 0, and all others get flag 1.
        if (downstreamSubscriber instanceof ObjectFilter) {
            downstreamSubscriber.onSubscribe(new IteratorEmitter((ObjectFilter) downstreamSubscriber, it, 0));
            return;
        }
        downstreamSubscriber.onSubscribe(new IteratorEmitter(downstreamSubscriber, it, 1));
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber downstreamSubscriber) {
        Iterator it;
        switch (this.kind) {
            case 0:
                // The emitter type depends on the configured mode.
                int mode = EnumSupport.ordinal(3);
                Emitter2 emitter;
                // Mode 2, and any value other than 0, 1, 3 and 4, reaches the final branch and
                // gets a QueueEmitter sized by AbstractSource.bufferSize.
                if (mode == 0) {
                    emitter = new UncheckedEmitter(downstreamSubscriber);
                } else if (mode == 1) {
                    emitter = new DropEmitter2(downstreamSubscriber, 1);
                } else if (mode == 3) {
                    emitter = new DropEmitter2(downstreamSubscriber, 0);
                } else if (mode == 4) {
                    emitter = new QueueEmitter(downstreamSubscriber);
                } else {
                    emitter = new QueueEmitter(downstreamSubscriber, AbstractSource.bufferSize);
                }
                // The subscriber receives the emitter before the Producer is subscribed, and
                // anything the Producer throws goes to emitter.onError after the fatal check.
                downstreamSubscriber.onSubscribe(emitter);
                try {
                    ((Producer) this.source).subscribe(emitter);
                } catch (Throwable th) {
                    FatalErrors.throwIfFatal(th);
                    emitter.onError(th);
                }
                return;
            case 1:
                Object[] objArr = (Object[]) this.source;
                // Same split as in emitFromIterator: flag 0 for ObjectFilter and flag 1 otherwise.
                if (downstreamSubscriber instanceof ObjectFilter) {
                    downstreamSubscriber.onSubscribe(new ArrayEmitter((ObjectFilter) downstreamSubscriber, objArr, 0));
                    return;
                } else {
                    downstreamSubscriber.onSubscribe(new ArrayEmitter(downstreamSubscriber, objArr, 1));
                    return;
                }
            case 2:
                // A failing iterator() call is reported the same way as a failing hasNext.
                try {
                    it = ((ObservableCollection) this.source).iterator();
                } catch (Throwable th) {
                    FatalErrors.throwIfFatal(th);
                    NoopSubscription.error(th, downstreamSubscriber);
                    return;
                }
                emitFromIterator(downstreamSubscriber, it);
                return;
            case 3:
                ConsumerAdapter consumerAdapter = new ConsumerAdapter(downstreamSubscriber);
                ((ObserverSource) this.source).subscribe(consumerAdapter);
                return;
            default:
                ReactiveEmitter reactiveEmitter = new ReactiveEmitter(downstreamSubscriber);
                ((DeferredSource) this.source).subscribe(reactiveEmitter);
                return;
        }
    }
}
