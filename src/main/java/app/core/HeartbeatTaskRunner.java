/*
 * Runs heartbeat work on the given executor through Play services Tasks. getHeartbeatsTask returns
 * a task built from a HeartbeatCallable in mode 0, and triggerHeartbeat starts one in mode 1; both
 * work on this runner's storage and controller. Each first checks ContextState and avoids the
 * executor when the context is reported unavailable.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatTaskRunner implements HeartbeatProvider, HeartbeatInfoSource {
    public final Set heartbeatInfos;
    public final HeartbeatController heartbeatController;
    public final Storage storage;
    public final Executor executor;
    public final Context context;

    public HeartbeatTaskRunner(Context context, String persistenceKey, Set set, HeartbeatController heartbeatController, Executor executor) {
        this.storage = new Storage(1, context, persistenceKey);
        this.heartbeatInfos = set;
        this.executor = executor;
        this.heartbeatController = heartbeatController;
        this.context = context;
    }

    public final Task getHeartbeatsTask() {
        if (!ContextState.isAvailable(context)) {
            // Callers still get a completed task, holding an empty string, without the callable
            // running.
            return Tasks.forResult("");
        } else {
            return Tasks.call(executor, new HeartbeatCallable(this, 0));
        }
    }

    public final void triggerHeartbeat() {
        // Nothing is scheduled when no heartbeat infos were registered.
        if (heartbeatInfos.size() <= 0) {
            Tasks.forResult(null);
        } else if (!ContextState.isAvailable(context)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(executor, new HeartbeatCallable(this, 1));
        }
    }
}
