// RxJava 2's SingleObserver under the library copies' shrunk name: a is onSubscribe.
package app.core;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public interface yY0 extends SingleObserver<Object> {
    default void a(Disposable d) {
        onSubscribe(d);
    }
}
