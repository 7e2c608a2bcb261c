// transport-runtime's MetadataBackendRegistry_Factory under a shrunk name (kind 9): the backend registry over the
// context and the creation context factory.
package app.core;

import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;

import javax.inject.Provider;

public final class PairFactory implements Provider<Object> {
    private final Provider delegate;

    public PairFactory(int kind, Object context, Object creationContextFactory, boolean flag) {
        if (kind != 9) {
            throw new IllegalArgumentException("Unknown factory kind " + kind);
        }
        this.delegate = MetadataBackendRegistry_Factory.create(TransportProviders.of(context), TransportProviders.of(creationContextFactory));
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
