// gRPC's panic picker result under a shrunk name (PanicHandler): a dropped pick with an INTERNAL status caused by the
// panic, built with grpc-api's PickResult and Status.
package app.core;

import io.grpc.LoadBalancer;
import io.grpc.Status;

public final class PanicResult {
    public final LoadBalancer.PickResult result;

    public PanicResult(Throwable cause) {
        this.result = LoadBalancer.PickResult.withDrop(
                Status.INTERNAL.withDescription("Panic! This is a bug!").withCause(cause));
    }
}
