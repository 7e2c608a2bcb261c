// Stands in for the thread of Glide's GlideExecutor.DefaultPriorityThreadFactory: it runs its runnable at Glide's
// background priority.
package app.core;

import android.os.Process;

public final class WorkerThread extends Thread {
    public WorkerThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        super.run();
    }
}
