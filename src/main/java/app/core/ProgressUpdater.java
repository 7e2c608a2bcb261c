/*
 * Holds what a progress update needs: the WorkDatabase, a task executor, a progress tracker and a
 * wrapper around the database's work spec DAO, which is created once in the constructor.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

public final class ProgressUpdater {

    public final TaskExecutor taskExecutor;
    public final ViewModelResolver progressTracker;
    public final Argument workSpecDao;
    public static final String TAG = Logger.tag("WMFgUpdater");
    public final WorkDatabase workDatabase;

    static {
        Logger.tag("WMFgUpdater");
    }

    public ProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor, ViewModelResolver progressTracker) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
        this.progressTracker = progressTracker;
        this.workSpecDao = new Argument(workDatabase.workSpecDao());
    }
}
