// Hands on to WorkManager's own CancelWorkRunnable.forTag body (a package-private lambda of the served
// work-runtime), run on the calling thread rather than queued again on the task executor.
package androidx.work.impl.utils;

import androidx.work.impl.WorkManagerImpl;

public final class CancelTagInline {
    private CancelTagInline() {
    }

    /** Cancels every unfinished work with the tag, now. */
    public static void run(String tag, WorkManagerImpl workManager) {
        new CancelWorkRunnable$forTag$1(workManager, tag).invoke();
    }
}
