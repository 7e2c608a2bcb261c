// RxJava 2's Scheduler.Worker under the library copies' shrunk name: b is dispose, c is schedule, a is schedule with
// its delay dropped as the copies write it (PooledWorker). A worker overrides either b or dispose, and a or schedule.
package app.core;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class jT0 extends Scheduler.Worker {
    private volatile boolean disposedFlag;

    public void b() {
        dispose();
    }

    public Disposable c(Runnable run) {
        return schedule(run);
    }

    public hL a(Runnable run, TimeUnit unit) {
        return hL.of(schedule(run, 0L, unit));
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        return a(run, unit);
    }

    @Override
    public void dispose() {
        if (!disposedFlag) {
            disposedFlag = true;
            b();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposedFlag;
    }
}
