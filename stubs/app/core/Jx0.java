// Stands in for grpc's ConnectionClientTransport under a shrunk name: it is the served grpc-core transport, and
// q(status) is its shutdownNow(status).
package app.core;

import io.grpc.internal.ConnectionClientTransport;

public interface Jx0 extends ConnectionClientTransport {
    default void q(v21 status) {
        shutdownNow(status.status);
    }
}
