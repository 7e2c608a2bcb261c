// Shrunk name of gRPC's LoadBalancer.SubchannelPicker (io.grpc:grpc-api) as the copied round-robin picker extends it:
// pickSubchannel hands on to the copy's pick, and isEquivalentTo compares two pickers. kind is the merged class's case.
package app.core;

import io.grpc.LoadBalancer;

public abstract class ChannelPicker extends LoadBalancer.SubchannelPicker {
    public final int kind;

    public ChannelPicker(int kind) {
        this.kind = kind;
    }

    public abstract PickOutcome pick(PickArgs args);

    public abstract boolean isEquivalentTo(ChannelPicker picker);

    @Override
    public final LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
        return pick(new PickArgs(args)).result;
    }
}
