// Relays what a served RxJava Flowable delivers to a DownstreamSubscriber (the copies' Subscriber), and keeps that
// Flowable's Subscription for the downstream's requests and cancel: IteratorObservable's emitters and subscriptions
// (Emitter2, IteratorEmitter, ArrayEmitter) hand on to RxJava's own through it. An ObjectFilter downstream (RxJava's
// ConditionalSubscriber) takes each item through accepts.
package app.core;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import org.reactivestreams.Subscription;

final class EmitterRelay implements FlowableSubscriber<Object>, ConditionalSubscriber<Object>, Subscription {
    private final DownstreamSubscriber downstream;
    private Subscription upstream;

    EmitterRelay(DownstreamSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.upstream = subscription;
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public boolean tryOnNext(Object value) {
        if (downstream instanceof ObjectFilter) {
            return ((ObjectFilter) downstream).accepts(value);
        }
        downstream.onNext(value);
        return true;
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
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
