// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a registration pair: b its lock, n its registry.
package app.core;

public class eY0 {
    public final Object b;
    public final Object n;

    public eY0(Object b, Object n) {
        this.b = b;
        this.n = n;
    }
}
