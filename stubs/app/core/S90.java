// RxJava 2's IoScheduler under a shrunk name (PooledWorker): e is its shut-down worker, handed out once the pool is
// disposed; it is shut down at once, as the scheduler's is.
package app.core;

import io.reactivex.internal.schedulers.RxThreadFactory;

public final class S90 {
    private S90() {
    }

    public static final R90 e;

    static {
        e = new R90(new RxThreadFactory("RxCachedThreadSchedulerShutdown"));
        e.dispose();
    }
}
