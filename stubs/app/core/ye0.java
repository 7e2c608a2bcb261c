// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a Compose KeyEvent (a: the Android event).
package app.core;

public final class ye0 {
    public final android.view.KeyEvent a;

    public ye0(android.view.KeyEvent a) {
        this.a = a;
    }
}
