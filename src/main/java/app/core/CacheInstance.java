package app.core;

/** A cache built by a CacheFactory. */
public interface CacheInstance {
}
