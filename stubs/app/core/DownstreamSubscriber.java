// Stands in for an Rx Observer (the downstream an observable emits to) under another name; members are added as
// callers need them.
package app.core;

public interface DownstreamSubscriber {
    void onNext(Object value);

    void onComplete();

    void onError(Throwable error);

    void onSubscribe(org.reactivestreams.Subscription subscription);
}
