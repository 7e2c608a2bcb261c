// gRPC's ManagedChannelProvider as ChannelProvider's registry holds it: one of grpc-api's hard-coded providers
// (grpc-okhttp's), with its availability and priority, which grpc-api keeps protected.
package app.core;

import io.grpc.ManagedChannelProvider;
import io.grpc.ServiceRegistry;

public final class ChannelServiceProvider {
    public final ManagedChannelProvider provider;

    public ChannelServiceProvider(ManagedChannelProvider provider) {
        this.provider = provider;
    }

    public boolean isAvailable() {
        return ServiceRegistry.isAvailable(provider);
    }

    public int priority() {
        return ServiceRegistry.priority(provider);
    }

    @Override
    public String toString() {
        return provider.toString();
    }
}
