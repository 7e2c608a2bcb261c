/*
 * Thread-safe object pool that runs every acquire and release through ObjectPool while holding one
 * lock, so concurrent callers change the pool's state one call at a time.
 */
package app.core;

// Pool whose acquire and release run under an internal lock.
public final class SynchronizedPool extends ObjectPool {
    public final Object lock = new Object();

    public SynchronizedPool(final int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(final Object instance) {
        // A null instance is checked before the lock is taken.
        Intrinsics.checkNotNull(instance, "instance");
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
