/*
 * Base scheduler in which schedule delegates to scheduleDirect. scheduleDirect creates a fresh
 * worker for each call and wraps the runnable in a ScheduledRunnable tied to that worker. It then
 * schedules it on the worker and returns the wrapper as the handle.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public abstract class TaskScheduler {
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract AbstractScheduler createWorker();

    public TaskHandle schedule(Runnable runnable) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        return scheduleDirect(runnable);
    }

    public TaskHandle scheduleDirect(Runnable runnable) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        AbstractScheduler worker = createWorker();
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, worker);
        worker.schedule(scheduledRunnable, timeUnit);
        return scheduledRunnable;
    }
}
