// RxJava 2's ObservableSource under the copies' name, as IteratorObservable (Flowable.fromObservable) subscribes to it.
package app.core;

public interface ObserverSource extends io.reactivex.ObservableSource<Object> {
}
