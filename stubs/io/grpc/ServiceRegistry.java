// gRPC's ManagedChannelRegistry under the name ChannelProvider gives it (grpc-api keeps its fields private): the
// registry that ChannelProvider builds once and fills, and what it reads through grpc-api's package (the
// hard-coded provider classes, a provider's availability and priority).
package io.grpc;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Logger;

public final class ServiceRegistry {
    public static final Logger logger = Logger.getLogger(ManagedChannelRegistry.class.getName());
    public static ServiceRegistry instance;
    public final LinkedHashSet<Object> allProviders = new LinkedHashSet<>();
    public List<Object> effectiveProviders = Collections.emptyList();

    public static List<Class<?>> getHardcodedClasses() {
        return ManagedChannelRegistry.getHardCodedClasses();
    }

    public static boolean isAvailable(ManagedChannelProvider provider) {
        return provider.isAvailable();
    }

    public static int priority(ManagedChannelProvider provider) {
        return provider.priority();
    }
}
