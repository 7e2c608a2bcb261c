// transport-runtime's SQLiteEventStore_Factory under a shrunk name (kind 27): the event store over the schema manager
// and the package name, with the module's clocks and store config.
package app.core;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;

import javax.inject.Provider;

public final class LinkedPairFactory implements Provider<Object> {
    private final Provider delegate;

    public LinkedPairFactory(int kind, Object schemaManager, Object packageName, boolean flag) {
        if (kind != 27) {
            throw new IllegalArgumentException("Unknown factory kind " + kind);
        }
        this.delegate = SQLiteEventStore_Factory.create(TransportProviders.eventClock(), TransportProviders.uptimeClock(),
                EventStoreModule_StoreConfigFactory.create(), TransportProviders.of(schemaManager), TransportProviders.of(packageName));
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
