// RxJava 2's MaybeToFlowable.MaybeToFlowableSubscriber under the copies' name: it extends served RxJava's
// DeferredScalarSubscription, so a DeferredSource's one value reaches the DownstreamSubscriber once requested, and
// completion or an error pass straight on; cancel also disposes the source's handle.
package app.core;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import org.reactivestreams.Subscription;

public final class ReactiveEmitter extends DeferredScalarSubscription<Object> implements Subscriber {
    private final DownstreamSubscriber actual;
    private SubscriptionHandle upstream;

    public ReactiveEmitter(DownstreamSubscriber downstream) {
        super(new org.reactivestreams.Subscriber<Object>() {
            @Override
            public void onSubscribe(Subscription subscription) {
                downstream.onSubscribe(subscription);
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
        });
        this.actual = downstream;
    }

    @Override
    public void onSubscribe(SubscriptionHandle handle) {
        upstream = handle;
        actual.onSubscribe(this);
    }

    @Override
    public void onSuccess(Object value) {
        complete(value);
    }

    @Override
    public void onError(Throwable error) {
        actual.onError(error);
    }

    @Override
    public void onComplete() {
        actual.onComplete();
    }

    @Override
    public void cancel() {
        super.cancel();
        if (upstream != null) {
            upstream.dispose();
        }
    }
}
