// transport-runtime's generated component (DaggerTransportRuntimeComponent) under a shrunk name, as
// ImageLoaderFactory.build fills it: the providers of its graph.
package app.core;

public final class ComponentGraph {
    public CachedProvider executorProvider;
    public IndexedFactory contextFactory;
    public CachedProvider registryProvider;
    public KeyedFactory schemaFactory;
    public CachedProvider storeProvider;
    public CachedProvider runtimeProvider;
}
