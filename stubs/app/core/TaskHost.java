// datatransport's Uploader under a shrunk name, as far as DeferredTask reads it: its WorkScheduler as `dispatcher`.
package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public final class TaskHost {
    public final Dispatcher dispatcher;

    public TaskHost(WorkScheduler scheduler) {
        this.dispatcher = new Dispatcher(scheduler);
    }

    /** WorkScheduler.schedule(context, attempt, force) under the shrunk name dispatch. */
    public static final class Dispatcher {
        private final WorkScheduler scheduler;

        Dispatcher(WorkScheduler scheduler) {
            this.scheduler = scheduler;
        }

        public void dispatch(TaskKey key, int attemptNumber, boolean force) {
            scheduler.schedule(key.context, attemptNumber, force);
        }
    }
}
