package app.core;

/** Where a cache is built. */
public interface CacheContext {
}
