// RxJava 2's FlowableCreate emitter (FlowableEmitter and the Subscription its downstream requests through) as
// IteratorObservable's Flowable.create builds it. It hands on to served RxJava's own emitter for the backpressure
// strategy: Flowable.create(source, strategy) is subscribed at once, and what a Producer pushes goes into that emitter.
package app.core;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import org.reactivestreams.Subscription;

public abstract class Emitter2 implements Subscription {
    private final EmitterRelay relay;
    private FlowableEmitter<Object> emitter;

    protected Emitter2(DownstreamSubscriber downstream, BackpressureStrategy strategy) {
        relay = new EmitterRelay(downstream);
        Flowable.create(real -> emitter = real, strategy).subscribe(relay);
    }

    public void onNext(Object value) {
        emitter.onNext(value);
    }

    public void onError(Throwable error) {
        emitter.onError(error);
    }

    public void onComplete() {
        emitter.onComplete();
    }

    public boolean isCancelled() {
        return emitter.isCancelled();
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
