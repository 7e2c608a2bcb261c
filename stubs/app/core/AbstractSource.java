// RxJava 2's Flowable under the copies' name: it extends served io.reactivex.Flowable, whose subscribeActual hands the
// subscriber on to the copies' subscribeActual as a DownstreamSubscriber; bufferSize is Flowable.bufferSize().
package app.core;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class AbstractSource extends Flowable<Object> {
    public static final int bufferSize = Flowable.bufferSize();

    public abstract void subscribeActual(DownstreamSubscriber downstream);

    @Override
    protected final void subscribeActual(Subscriber<? super Object> subscriber) {
        if (subscriber instanceof DownstreamSubscriber) {
            subscribeActual((DownstreamSubscriber) subscriber);
            return;
        }
        subscribeActual(new DownstreamSubscriber() {
            @Override
            public void onNext(Object value) {
                subscriber.onNext(value);
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }

            @Override
            public void onSubscribe(Subscription subscription) {
                subscriber.onSubscribe(subscription);
            }
        });
    }
}
