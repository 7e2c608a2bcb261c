// Dagger's DoubleCheck provider under the name the datatransport component graph (ImageLoaderFactory) keeps it by:
// a provider that asks its source once (LazyProvider is one).
package app.core;

public interface CachedProvider extends javax.inject.Provider<Object> {
}
