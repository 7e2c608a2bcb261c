// RxJava 2's ObservableScalarXMap.ScalarDisposable under the library copies' shrunk name; the library's class is final,
// so this hands on to one: run emits the value and completes, unless disposed first.
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

public final class fx0 implements Disposable, Runnable {
    private final ObservableScalarXMap.ScalarDisposable<Object> scalar;

    public fx0(jx0 observer, Object value) {
        this.scalar = new ObservableScalarXMap.ScalarDisposable<>(observer, value);
    }

    @Override
    public void run() {
        scalar.run();
    }

    @Override
    public void dispose() {
        scalar.dispose();
    }

    @Override
    public boolean isDisposed() {
        return scalar.isDisposed();
    }
}
