// transport-runtime's WorkInitializer_Factory under a shrunk name: the work initializer over the executor, event
// store, work scheduler and synchronization guard.
package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;

import javax.inject.Provider;

public final class InitializerFactory implements Provider<Object> {
    private final Provider delegate;

    public InitializerFactory(Object executor, Object eventStore, Object workScheduler, Object guard) {
        this.delegate = WorkInitializer_Factory.create(TransportProviders.of(executor), TransportProviders.of(eventStore),
                TransportProviders.of(workScheduler), TransportProviders.of(guard));
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
