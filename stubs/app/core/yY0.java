// Stands in for RxJava's SingleObserver (not served) under a shrunk name: a(disposable) is onSubscribe.
package app.core;

public interface yY0 {
    void a(Object disposable);

    void onSuccess(Object value);
}
