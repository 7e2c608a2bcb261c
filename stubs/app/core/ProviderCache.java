// Stands in for Dagger's DoubleCheck.provider (Dagger is not served).
package app.core;

public final class ProviderCache {
    private ProviderCache() {
    }

    public static LazyProvider of(Object source) {
        return new LazyProvider(source);
    }
}
