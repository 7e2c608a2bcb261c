// RxJava 2's IoScheduler.CachedWorkerPool under a shrunk name, as PooledWorker reads it: the idle workers (n), all
// workers (o), the thread factory (r) and the keep-alive time in nanoseconds (b).
package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class P90 {
    public final long b;
    public final ConcurrentLinkedQueue<R90> n = new ConcurrentLinkedQueue<>();
    public final dx o = new dx(0);
    public final ThreadFactory r;

    public P90(long keepAliveTime, TimeUnit unit, ThreadFactory threadFactory) {
        this.b = unit != null ? unit.toNanos(keepAliveTime) : 0L;
        this.r = threadFactory;
    }
}
