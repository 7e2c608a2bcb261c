// RxJava 2's Observer under the library copies' shrunk name: a is onSubscribe.
package app.core;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface jx0 extends Observer<Object> {
    default void a(Disposable d) {
        onSubscribe(d);
    }
}
