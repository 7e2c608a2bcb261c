// Stands in for OkHttp 4's internal Task (okhttp3.internal.concurrent.Task) under a shrunk name: it is that task, run by
// OkHttp's TaskRunner through a TaskQueue; runOnce returns the delay before its next run, or -1 to run no more.
package app.core;

public abstract class QueuedTask extends okhttp3.internal.concurrent.Task {
    public QueuedTask(String name, boolean cancelable) {
        super(name, cancelable);
    }
}
