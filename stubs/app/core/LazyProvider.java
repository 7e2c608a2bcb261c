// Dagger's DoubleCheck provider (dagger.internal.DoubleCheck) under the name Firebase in-app messaging's copied
// factories use: asks its source once and keeps the result. A javax.inject or Firebase provider is asked with get();
// any other source is the instance itself.
package app.core;

import dagger.internal.DoubleCheck;

public final class LazyProvider implements CachedProvider {
    private final javax.inject.Provider<Object> cached;

    public LazyProvider(Object source) {
        javax.inject.Provider<Object> provider;
        if (source instanceof javax.inject.Provider) {
            provider = (javax.inject.Provider<Object>) source;
        } else if (source instanceof com.google.firebase.inject.Provider) {
            provider = ((com.google.firebase.inject.Provider<Object>) source)::get;
        } else {
            provider = () -> source;
        }
        this.cached = DoubleCheck.provider(provider);
    }

    @Override
    public Object get() {
        return cached.get();
    }
}
