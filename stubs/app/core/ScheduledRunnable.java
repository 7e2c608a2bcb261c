// RxJava 2's Scheduler.DisposeTask (package-private in the library) under the library copies' name: runs the task on
// its worker, then disposes the worker; disposing it disposes the worker.
package app.core;

public final class ScheduledRunnable implements Runnable, TaskHandle {
    private final Runnable task;
    private final AbstractScheduler worker;

    public ScheduledRunnable(Runnable task, AbstractScheduler worker) {
        this.task = task;
        this.worker = worker;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            dispose();
        }
    }

    @Override
    public void dispose() {
        worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        return worker.isDisposed();
    }
}
