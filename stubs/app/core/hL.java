// RxJava 2's Disposable under a shrunk name, as PooledWorker's schedule returns it.
package app.core;

import io.reactivex.disposables.Disposable;

public interface hL extends Disposable {
    /** The given disposable as an hL. */
    static hL of(Disposable disposable) {
        if (disposable instanceof hL) {
            return (hL) disposable;
        }
        return new hL() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
