// RxJava 2's EmptyDisposable (an enum in io.reactivex.internal.disposables) under the library copies' shrunk name:
// the disposable of a source that is done at once; it is always disposed.
package app.core;

import io.reactivex.disposables.Disposable;

public enum HO implements Disposable, hL {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
