// Shrunk name of gRPC's LoadBalancer.PickResult (io.grpc:grpc-api; final there): holds the real result.
package app.core;

import io.grpc.ClientStreamTracer;
import io.grpc.LoadBalancer;

public final class PickOutcome {
    public final LoadBalancer.PickResult result;

    private PickOutcome(LoadBalancer.PickResult result) {
        this.result = result;
    }

    /** PickResult.withSubchannel(channel, tracerFactory). */
    public static PickOutcome withChannel(ChannelHandle channel, ClientStreamTracer.Factory tracerFactory) {
        return new PickOutcome(LoadBalancer.PickResult.withSubchannel(channel, tracerFactory));
    }
}
