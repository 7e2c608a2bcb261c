// gRPC's ManagedChannelBuilder.forTarget(target).build(), under the name ChannelProvider gives it: a channel to
// the target string through the served gRPC provider.
package app.core;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

public final class ChannelBuilder {
    public final String target;

    public ChannelBuilder(String target) {
        this.target = target;
    }

    public ManagedChannel build() {
        return ManagedChannelBuilder.forTarget(target).build();
    }
}
