// RxJava 2's FlowableFromIterable subscription (kind 0 for a ConditionalSubscriber, an ObjectFilter here, 1 for any
// other) under the copies' name: it hands on to served RxJava's own, FlowableFromIterable.subscribe, through an
// EmitterRelay, and the downstream's requests and cancel go to it.
package app.core;

import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import java.util.Iterator;
import org.reactivestreams.Subscription;

public final class IteratorEmitter implements Subscription {
    private final EmitterRelay relay;

    public IteratorEmitter(DownstreamSubscriber downstream, Iterator iterator, int kind) {
        relay = new EmitterRelay(downstream);
        FlowableFromIterable.subscribe(relay, (Iterator<Object>) iterator);
    }

    @Override
    public void request(long n) {
        relay.request(n);
    }

    @Override
    public void cancel() {
        relay.cancel();
    }
}
