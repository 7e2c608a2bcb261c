// RxJava 2's Disposable (io.reactivex.disposables.Disposable) under the library copies' shrunk name.
package app.core;

public interface Disposable5 extends io.reactivex.disposables.Disposable {
}
