// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a pointer input change: c its position, a() consumes it.
package app.core;

public class aE0 {
    public long c;
    public boolean consumed;

    public void a() {
        consumed = true;
    }
}
