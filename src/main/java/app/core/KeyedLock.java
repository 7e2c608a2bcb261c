/*
 * Hands out a ReentrantLock shared by name across instances. It can optionally create a
 * per-instance CacheFactory2 built from the same name.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class KeyedLock {
    public static final PackageInfoBase LOCK = new PackageInfoBase(24);
    // One lock per name, shared by every instance created with that name.
    public static final LinkedHashMap LOCKS = new LinkedHashMap();
    public final CacheFactory2 cache;
    public final ReentrantLock lock;

    public KeyedLock(String name, boolean useCache) {
        ReentrantLock reentrantLock;
        PackageInfoBase packageInfoBase = LOCK;
        // The registry is read and filled under the LOCK monitor, so two constructors racing on a
        // new name end up with the same lock.
        synchronized (packageInfoBase) {
            LinkedHashMap linkedHashMap = LOCKS;
            Object obj = linkedHashMap.get(name);
            if (obj == null) {
                obj = new ReentrantLock();
                linkedHashMap.put(name, obj);
            }
            reentrantLock = (ReentrantLock) obj;
        }
        this.lock = reentrantLock;
        // When useCache is false, the cache field stays null.
        this.cache = useCache ? new CacheFactory2(name, 26) : null;
    }
}
