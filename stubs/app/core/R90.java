// RxJava 2's IoScheduler.ThreadWorker under a shrunk name (PooledWorker): a NewThreadWorker (served, extended here)
// with its expiration time (o); d schedules a task tracked by the given container.
package app.core;

import io.reactivex.internal.schedulers.NewThreadWorker;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class R90 extends NewThreadWorker {
    public long o;

    public R90(ThreadFactory threadFactory) {
        super(threadFactory);
        this.o = 0L;
    }

    public hL d(Runnable run, TimeUnit unit, dx parent) {
        return hL.of(scheduleActual(run, 0L, unit, parent));
    }
}
