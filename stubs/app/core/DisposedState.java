// RxJava 2's DisposableHelper.DISPOSED marker (an enum, so no class can extend it): the state an emitter's reference holds once disposed.
package app.core;

public enum DisposedState implements Disposable5 {
    DISPOSED;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
