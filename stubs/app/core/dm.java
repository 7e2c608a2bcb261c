// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a channel: k closes it with a cause, g polls a message (or a failed marker).
package app.core;

public class dm {
    public final java.util.ArrayDeque<Object> queue = new java.util.ArrayDeque<>();
    public Throwable closed;

    public boolean k(boolean cancel, Throwable cause) {
        closed = cause;
        return true;
    }

    public Object g() {
        Object message = queue.poll();
        return message;
    }
}
