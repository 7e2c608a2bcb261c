// Stands in for grpc's StatusException under a shrunk name (the cause a failed keepalive ping reports); it is the
// served io.grpc.StatusException.
package app.core;

import io.grpc.Status;
import io.grpc.StatusException;

public class w21 extends StatusException {
    public w21(Status status) {
        super(status);
    }
}
