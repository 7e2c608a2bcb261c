// Two of transport-runtime's Dagger factories under one shrunk name, chosen by kind: 29 is the application context
// instance (InstanceFactory), 23 the package name read from a context provider (EventStoreModule_PackageNameFactory).
package app.core;

import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory;

import javax.inject.Provider;

public final class IndexedFactory implements Provider<Object> {
    private final Provider delegate;

    public IndexedFactory(Object source, int kind) {
        switch (kind) {
            case 29:
                this.delegate = InstanceFactory.create(source);
                break;
            case 23:
                this.delegate = EventStoreModule_PackageNameFactory.create(TransportProviders.of(source));
                break;
            default:
                throw new IllegalArgumentException("Unknown factory kind " + kind);
        }
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
