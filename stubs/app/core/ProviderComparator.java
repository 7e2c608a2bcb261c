// gRPC's ManagedChannelRegistry comparator (R8-merged; ChannelProvider builds kind 2): providers by priority, as
// the registry ranks them (ChannelProvider reverses it, highest first).
package app.core;

import java.util.Comparator;

public final class ProviderComparator implements Comparator<Object> {
    public final int kind;

    public ProviderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((ChannelServiceProvider) a).priority() - ((ChannelServiceProvider) b).priority();
    }
}
