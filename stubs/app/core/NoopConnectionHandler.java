// Stands in for OkHttp's Http2Connection.Listener.REFUSE_INCOMING_STREAMS: every stream the peer opens is refused.
package app.core;

public final class NoopConnectionHandler extends ConnectionHandler {
    @Override
    public void onFrame(Frame frame) {
        frame.refuse();
    }
}
