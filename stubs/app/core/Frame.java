// Stands in for OkHttp's Http2Stream as a connection's listener receives it: a stream opened by the peer, which the
// listener may refuse.
package app.core;

public class Frame {
    public boolean refused;

    public void refuse() {
        refused = true;
    }
}
