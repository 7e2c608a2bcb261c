/*
 * Static PoolCache built once at class load. Its instance is created only when
 * CacheConfig.isEnabled() returns true, and is null otherwise.
 */
package app.core;

public final class SharedPoolHolder {
    public static final PoolCache POOL;

    static {
        PoolCache pool = new PoolCache(16, false);
        pool.instance = CacheConfig.isEnabled() ? pool.create() : null;
        POOL = pool;
    }
}
