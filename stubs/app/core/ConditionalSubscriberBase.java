// RxJava 2's BasicFuseableConditionalSubscriber under a shrunk name, as OperatorSubscriber extends it: the downstream
// (an ObjectFilter, whose accepts is tryOnNext), the upstream and its fused queue, the done flag and the fusion mode.
// A small working class: the copy reads these as fields, with other names than RxJava's.
package app.core;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

public abstract class ConditionalSubscriberBase implements ObjectFilter, FusionQueue {
    public final ObjectFilter downstream;
    public Subscription upstream;
    public FusionQueue queue;
    public boolean done;
    public int sourceMode;

    public ConditionalSubscriberBase(ObjectFilter downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        upstream = subscription;
        if (subscription instanceof FusionQueue) {
            queue = (FusionQueue) subscription;
        }
        downstream.onSubscribe(this);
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

    /** An operator failed: cancels upstream and ends with the error. */
    public void fail(Throwable error) {
        Exceptions.throwIfFatal(error);
        upstream.cancel();
        onError(error);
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
