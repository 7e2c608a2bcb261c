// transport-runtime's SchemaManager_Factory under a shrunk name (kind 10): the event database's schema manager over
// the context, with the module's database name and schema version.
package app.core;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

import javax.inject.Provider;

public final class KeyedFactory implements Provider<Object> {
    private final Provider delegate;

    public KeyedFactory(Object context, int kind) {
        if (kind != 10) {
            throw new IllegalArgumentException("Unknown factory kind " + kind);
        }
        this.delegate = SchemaManager_Factory.create(TransportProviders.of(context), EventStoreModule_DbNameFactory.create(),
                EventStoreModule_SchemaVersionFactory.create());
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
