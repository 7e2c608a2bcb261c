// gRPC's ServiceProviders.loadAll (package-private in grpc-api) for the channel providers: each hard-coded provider
// class that can be made, as a ChannelServiceProvider; the available ones, highest priority first.
package app.core;

import io.grpc.ManagedChannelProvider;
import java.util.ArrayList;
import java.util.List;

final class ServiceProviders {
    private ServiceProviders() {
    }

    static List loadAll(Class<?> klass, List<Class<?>> hardcoded, ClassLoader classLoader, PriorityAccessor accessor) {
        List<Object> list = new ArrayList<>();
        for (Class<?> candidate : hardcoded) {
            try {
                list.add(new ChannelServiceProvider((ManagedChannelProvider) candidate.getConstructor().newInstance()));
            } catch (ReflectiveOperationException | LinkageError | ClassCastException e) {
                // A provider that can't be made is left out, as gRPC does.
            }
        }
        list.removeIf(provider -> !accessor.isAvailable(provider));
        list.sort((a, b) -> accessor.getPriority(b) - accessor.getPriority(a));
        return list;
    }
}
