// RxJava 2's FlowableFromArray subscription (kind 0 for a ConditionalSubscriber, an ObjectFilter here, 1 for any
// other) under the copies' name: it hands on to served RxJava's own, Flowable.fromArray, through an EmitterRelay, and
// the downstream's requests and cancel go to it.
package app.core;

import io.reactivex.Flowable;
import org.reactivestreams.Subscription;

public final class ArrayEmitter implements Subscription {
    private final EmitterRelay relay;

    public ArrayEmitter(DownstreamSubscriber downstream, Object[] array, int kind) {
        relay = new EmitterRelay(downstream);
        Flowable.fromArray(array).subscribe(relay);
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
