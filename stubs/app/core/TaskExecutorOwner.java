// Firebase's DelegatingScheduledExecutorService (firebase-common, package-private) under another name: ExecutorTask
// hands each scheduled run to its delegate executor.
package app.core;

import java.util.concurrent.Executor;

public class TaskExecutorOwner {
    public final Executor executor;

    public TaskExecutorOwner(Executor executor) {
        this.executor = executor;
    }
}
