// Shrunk name of Dagger's DoubleCheck.provider (dagger.internal.DoubleCheck), as Firebase in-app messaging's copied
// factories call it: the provider LazyProvider builds on it.
package app.core;

public final class ProviderCache {
    private ProviderCache() {
    }

    public static LazyProvider of(Object source) {
        return new LazyProvider(source);
    }
}
