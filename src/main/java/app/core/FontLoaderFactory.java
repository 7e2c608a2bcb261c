package app.core;

/**
 * Builds a loader with the help of the loaders another factory knows. A factory gives build or createLoader; each,
 * unless given, is the other.
 */
public interface FontLoaderFactory {
    default DataFetcher2 build(ResolveContext factory) {
        return createLoader(factory);
    }

    default DataFetcher2 createLoader(Emitter factory) {
        return build((ResolveContext) factory);
    }
}
