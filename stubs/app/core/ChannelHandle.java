// Shrunk name of gRPC's LoadBalancer.Subchannel (io.grpc:grpc-api), as the copied round-robin picker picks one.
package app.core;

public abstract class ChannelHandle extends io.grpc.LoadBalancer.Subchannel {
}
