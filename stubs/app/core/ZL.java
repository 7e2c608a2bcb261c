// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a boxed packed Offset (a: the packed delta).
package app.core;

public final class ZL {
    public final long a;

    public ZL(long a) {
        this.a = a;
    }
}
