// RxJava 2's FlowableFromObservable.SubscriberObserver under the copies' name: an Observer that passes what an
// ObserverSource emits on to a DownstreamSubscriber, and is that subscriber's Subscription (requests are not counted,
// as Observable has no backpressure; cancel disposes the upstream).
package app.core;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;

public final class ConsumerAdapter implements Observer<Object>, Subscription {
    private final DownstreamSubscriber downstream;
    private Disposable upstream;

    public ConsumerAdapter(DownstreamSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        upstream = disposable;
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
        upstream.dispose();
    }
}
