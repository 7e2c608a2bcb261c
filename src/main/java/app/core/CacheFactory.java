package app.core;

/** Builds the cache of a CachePolicy for a key, a value descriptor and a context. */
public interface CacheFactory {
    CacheInstance create(CacheKey key, CacheValue descriptor, CacheContext context);
}
