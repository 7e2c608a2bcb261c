// RxJava 2's EmptySubscription under the copies' name, for a DownstreamSubscriber: it gets EmptySubscription.INSTANCE,
// then the error or the completion, as EmptySubscription.error and complete do.
package app.core;

import io.reactivex.internal.subscriptions.EmptySubscription;

public final class NoopSubscription {
    private NoopSubscription() {
    }

    public static void error(Throwable error, DownstreamSubscriber downstream) {
        downstream.onSubscribe(EmptySubscription.INSTANCE);
        downstream.onError(error);
    }

    public static void complete(DownstreamSubscriber downstream) {
        downstream.onSubscribe(EmptySubscription.INSTANCE);
        downstream.onComplete();
    }
}
