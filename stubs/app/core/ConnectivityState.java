// gRPC's ConnectivityState under the copy's name (PanicHandler): hands on to io.grpc.ConnectivityState's constants.
package app.core;

public final class ConnectivityState {
    private ConnectivityState() {
    }

    public static final io.grpc.ConnectivityState TRANSIENT_FAILURE = io.grpc.ConnectivityState.TRANSIENT_FAILURE;
}
