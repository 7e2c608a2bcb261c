// Stands in for grpc's Status under a shrunk name: l is UNAVAILABLE, h(description) is withDescription; it hands on to
// the served io.grpc.Status.
package app.core;

import io.grpc.Status;

public final class v21 {
    public static final v21 l = new v21(Status.UNAVAILABLE);

    public final Status status;

    public v21(Status status) {
        this.status = status;
    }

    public v21 h(String description) {
        return new v21(this.status.withDescription(description));
    }
}
