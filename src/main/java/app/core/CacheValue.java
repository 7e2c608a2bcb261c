package app.core;

/** Describes the values a cache holds. */
public interface CacheValue {
}
