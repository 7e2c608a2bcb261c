// RxJava 2's Observable under the library copies' shrunk name: d is subscribeActual, handed the observer as a jx0.
package app.core;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class Rw0 extends Observable<Object> {
    public abstract void d(jx0 observer);

    @Override
    protected final void subscribeActual(Observer<? super Object> observer) {
        // Observers that are not jx0 are wrapped in an adapter that forwards each signal, whereas
        // RxJava's own Observable leaves subscribeActual abstract.
        d(observer instanceof jx0 ? (jx0) observer : new ObserverAdapter(observer));
    }

    private static final class ObserverAdapter implements jx0 {
        private final Observer<? super Object> observer;

        ObserverAdapter(Observer<? super Object> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            observer.onSubscribe(d);
        }

        @Override
        public void onNext(Object value) {
            observer.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            observer.onError(e);
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }
    }
}
