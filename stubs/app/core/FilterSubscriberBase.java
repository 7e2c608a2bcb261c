// A copy of RxJava 2's BasicFuseableSubscriber over the copies' own types (the downstream a DownstreamSubscriber,
// the upstream's queue a SubscriptionQueue), which the served class can't take: holds the upstream, the done flag
// and the fusion mode, ends the stream once, and passes requests and cancellation upstream.
package app.core;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

public abstract class FilterSubscriberBase implements DownstreamSubscriber, SubscriptionQueue {
    protected final DownstreamSubscriber downstream;
    protected Subscription upstream;
    protected SubscriptionQueue queue;
    protected boolean done;
    protected int sourceMode;

    public FilterSubscriberBase(DownstreamSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof SubscriptionQueue) {
                this.queue = (SubscriptionQueue) subscription;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (done) {
            RxJavaPlugins.onError(error);
            return;
        }
        done = true;
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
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
