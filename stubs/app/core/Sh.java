// RxJava 2's BasicIntQueueSubscription (io.reactivex.internal.subscriptions) under the library copies' shrunk name:
// its onNext, request and requestFusion are c, h and f there (BaseSubscriber).
package app.core;

import io.reactivex.internal.subscriptions.BasicIntQueueSubscription;

public abstract class Sh extends BasicIntQueueSubscription<Object> {
    public abstract void c(Object value);

    public abstract void h(long n);

    public abstract int f(int mode);

    public void onNext(Object value) {
        c(value);
    }

    @Override
    public void request(long n) {
        h(n);
    }

    @Override
    public int requestFusion(int mode) {
        return f(mode);
    }
}
