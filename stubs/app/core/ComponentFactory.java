// transport-runtime's Uploader_Factory under a shrunk name: the uploader over the context, backend registry, event
// store, work scheduler, executor, synchronization guard and client health metrics store, with the module's clocks.
package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;

import javax.inject.Provider;

public final class ComponentFactory implements Provider<Object> {
    private final Provider delegate;

    public ComponentFactory(Object context, Object backendRegistry, Object eventStore, Object workScheduler, Object executor,
            Object guard, Object clientHealthMetricsStore) {
        this.delegate = Uploader_Factory.create(TransportProviders.of(context), TransportProviders.of(backendRegistry),
                TransportProviders.of(eventStore), TransportProviders.of(workScheduler), TransportProviders.of(executor),
                TransportProviders.of(guard), TransportProviders.eventClock(), TransportProviders.uptimeClock(),
                TransportProviders.of(clientHealthMetricsStore));
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
