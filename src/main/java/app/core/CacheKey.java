package app.core;

/** The key a cache is built for. */
public interface CacheKey {
}
