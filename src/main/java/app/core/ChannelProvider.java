/*
 * Supplies one of two objects depending on variant. Variant 0 wraps the AnalyticsEventSink taken
 * from its provider. Any other variant builds a channel for the target string taken from its
 * provider. The channel path creates the process-wide ServiceRegistry on first use, loading
 * ChannelServiceProvider implementations from a hardcoded list and the class loader and ranking
 * them. A channel is built only when at least one provider was found; otherwise an ExhaustiveError
 * is thrown.
 */
package app.core;

import io.grpc.ServiceRegistry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import java.util.logging.Logger;

public final class ChannelProvider implements Supplier {
    public final int variant;
    public final Provider source;

    public ChannelProvider(Object o, Provider i, int i2) {
        this.variant = i2;
        this.source = i;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new AnalyticsEventSinkWrapper((AnalyticsEventSink) this.source.get());
            default:
                String str = (String) this.source.get();
                Logger logger = ServiceRegistry.logger;
                ServiceRegistry registry;
                // Locking on the ServiceRegistry class makes the check-and-create of the shared
                // instance run once, even when several threads arrive together. Later calls only
                // read the existing instance.
                synchronized (ServiceRegistry.class) {
                    if (ServiceRegistry.instance == null) {
                        List hardcoded = ServiceRegistry.getHardcodedClasses();
                        ClassLoader classLoader = ChannelServiceProvider.class.getClassLoader();
                        PriorityAccessor accessor = new PriorityAccessor(9);
                        List loaded = ServiceProviders.loadAll(ChannelServiceProvider.class, hardcoded, classLoader, accessor);
                        ServiceRegistry.instance = new ServiceRegistry();
                        for (ChannelServiceProvider provider : (List<ChannelServiceProvider>) loaded) {
                            ServiceRegistry.logger.fine("Service loader found " + provider);
                            ServiceRegistry current = ServiceRegistry.instance;
                            // Each provider is added while holding the registry's own lock, the
                            // same lock used when effectiveProviders is rebuilt and later read.
                            synchronized (current) {
                                provider.getClass();
                                current.allProviders.add(provider);
                            }
                        }
                        ServiceRegistry current = ServiceRegistry.instance;
                        synchronized (current) {
                            ArrayList sorted = new ArrayList<>(current.allProviders);
                            // Providers are sorted in reverse of ProviderComparator's order, so
                            // the one that comparator ranks highest lands at index 0. The sorted
                            // list is then frozen as unmodifiable.
                            Collections.sort(sorted, Collections.reverseOrder(new ProviderComparator(2)));
                            current.effectiveProviders = Collections.unmodifiableList(sorted);
                        }
                    }
                    registry = ServiceRegistry.instance;
                }
                List listE;
                // Reading effectiveProviders under the registry lock sees the list published
                // during creation.
                synchronized (registry) {
                    listE = registry.effectiveProviders;
                }
                // Only the top-ranked provider is checked. An empty list yields null, which leads
                // to the error below.
                ChannelServiceProvider first = listE.isEmpty() ? null : (ChannelServiceProvider) listE.get(0);
                if (first != null) {
                    return new ChannelBuilder(str).build();
                }
                throw new ExhaustiveError("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact", 8);
        }
    }
}
