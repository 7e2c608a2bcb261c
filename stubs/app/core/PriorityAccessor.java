// gRPC's ServiceProviders.PriorityAccessor (R8-merged; ChannelProvider builds kind 9, the channel providers'):
// a provider's availability and priority.
package app.core;

public final class PriorityAccessor {
    public final int kind;

    public PriorityAccessor(int kind) {
        this.kind = kind;
    }

    public boolean isAvailable(Object provider) {
        return ((ChannelServiceProvider) provider).isAvailable();
    }

    public int getPriority(Object provider) {
        return ((ChannelServiceProvider) provider).priority();
    }
}
