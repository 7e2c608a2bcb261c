// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): ChannelResult.getOrNull.
package app.core;

public final class Kq {
    public static Object a(Object result) {
        return result;
    }
}
