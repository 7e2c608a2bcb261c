// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): the scrolling logic's holder (a: its scroll state).
package app.core;

public final class uU0 {
    public final xU0 a;

    public uU0(xU0 a) {
        this.a = a;
    }
}
