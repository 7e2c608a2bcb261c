// RxJava 2's MaybeSource under the copies' name, as IteratorObservable (Maybe.toFlowable) subscribes to it: one value,
// completion or an error, delivered to the copies' MaybeObserver (Subscriber).
package app.core;

public interface DeferredSource {
    void subscribe(Subscriber observer);
}
