// RxJava 2's Maybe emitter (MaybeCreate.Emitter, package-private in io.reactivex.internal.operators.maybe): a reference to
// the current Disposable that turns DISPOSED once a terminal signal has gone to the downstream ResultObserver.
package app.core;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Has no onSuccess, setDisposable or dispose, unlike RxJava's emitter; onError and onComplete do
 * as RxJava's do.
 */
public class SingleEmitterRef extends AtomicReference<Object> {
    public final Object downstream;

    public SingleEmitterRef(ResultObserver downstream) {
        this.downstream = downstream;
    }

    public void onError(Throwable t) {
        if (t == null) {
            t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (get() != DisposedState.DISPOSED) {
            Object previous = getAndSet(DisposedState.DISPOSED);
            if (previous != DisposedState.DISPOSED) {
                try {
                    ((ResultObserver) downstream).onError(t);
                } finally {
                    if (previous != null) {
                        ((io.reactivex.disposables.Disposable) previous).dispose();
                    }
                }
                return;
            }
        }
        RxJavaPlugins.onError(t);
    }

    public void onComplete() {
        if (get() != DisposedState.DISPOSED) {
            Object previous = getAndSet(DisposedState.DISPOSED);
            if (previous != DisposedState.DISPOSED) {
                try {
                    ((ResultObserver) downstream).onComplete();
                } finally {
                    if (previous != null) {
                        ((io.reactivex.disposables.Disposable) previous).dispose();
                    }
                }
            }
        }
    }
}
