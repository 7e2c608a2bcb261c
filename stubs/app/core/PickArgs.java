// Shrunk name of gRPC's LoadBalancer.PickSubchannelArgs (io.grpc:grpc-api), as ChannelPicker hands them to a pick.
package app.core;

import io.grpc.LoadBalancer;

public final class PickArgs {
    public final LoadBalancer.PickSubchannelArgs args;

    public PickArgs(LoadBalancer.PickSubchannelArgs args) {
        this.args = args;
    }
}
