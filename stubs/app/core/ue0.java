// Stands in for grpc's keepalive ping callback under a shrunk name (KeepAliveManager.ClientKeepAlivePinger's
// PingCallback): a is the pinger, whose n is the transport it shuts down when a ping fails.
package app.core;

public final class ue0 {
    public final Pinger a;

    public ue0(Pinger pinger) {
        this.a = pinger;
    }

    /** KeepAliveManager.ClientKeepAlivePinger: n is its transport. */
    public static final class Pinger {
        public final Object n;

        public Pinger(Jx0 transport) {
            this.n = transport;
        }
    }
}
