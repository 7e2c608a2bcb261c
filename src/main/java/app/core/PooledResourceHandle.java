/*
 * Wraps a pooled resource and can defer its recycling while the handle is locked. recycle records
 * the request and, when the handle is unlocked, recycles the wrapped resource, drops it and
 * returns this handle to a shared static pool. unlock clears the lock and runs any recycle that
 * was requested meanwhile. Size, class and value reads delegate to the wrapped resource.
 */
package app.core;

public final class PooledResourceHandle implements PooledResource, FrameProvider {
    public static final NotificationHelper resourcePool;
    public PooledResource wrapped;
    public boolean recycleRequested;
    public final ReleasableFlag lock;
    public boolean locked;

    @Override
    public final int getSize() {
        return this.wrapped.getSize();
    }

    @Override
    public final synchronized void recycle() {
        // Every mutating call first checks that the flag has not been released.
        this.lock.checkNotReleased();
        this.recycleRequested = true;
        // While the handle is locked, only the request is recorded. unlock finishes the recycle
        // later.
        if (this.locked) {
            return;
        }
        this.wrapped.recycle();
        this.wrapped = null;
        PooledResourceHandle.resourcePool.release(this);
    }

    @Override
    public final Class getResourceClass() {
        return this.wrapped.getResourceClass();
    }

    public final synchronized void unlock() {
        this.lock.checkNotReleased();
        if (!this.locked) {
            // Calling unlock twice throws rather than silently recycling again.
            throw new IllegalStateException("Already unlocked");
        }
        this.locked = false;
        if (this.recycleRequested) {
            // The nested call takes the same monitor again. Java monitors are reentrant, so this
            // does not deadlock.
            this.recycle();
        }
    }

    @Override
    public final Object get() {
        return this.wrapped.get();
    }

    static {
        resourcePool = ActionBarHelper.createPool(20, new ElementKey(8));
    }

    public PooledResourceHandle() {
        this.lock = new ReleasableFlag();
    }

    @Override
    public final ReleasableFlag flag() {
        return this.lock;
    }
}
