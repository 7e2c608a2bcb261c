// RxJava 2's Single under the library copies' shrunk name: c is subscribeActual, handed the observer as a yY0.
package app.core;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class uY0 extends Single<Object> {
    public abstract void c(yY0 observer);

    @Override
    protected final void subscribeActual(SingleObserver<? super Object> observer) {
        // Unlike RxJava, which hands subscribeActual the observer itself, c gets an observer that
        // is not a yY0 wrapped in an adapter.
        c(observer instanceof yY0 ? (yY0) observer : new ObserverAdapter(observer));
    }

    private static final class ObserverAdapter implements yY0 {
        private final SingleObserver<? super Object> observer;

        ObserverAdapter(SingleObserver<? super Object> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            observer.onSubscribe(d);
        }

        @Override
        public void onSuccess(Object value) {
            observer.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            observer.onError(e);
        }
    }
}
