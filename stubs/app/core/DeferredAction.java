// Crashlytics' ReportQueue flush run on its own thread (kind 28, TaskCompletionListener's): sends the queue's
// scheduled reports at once through datatransport's ForcedSender, then opens the latch the caller waits on.
package app.core;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.ForcedSender;

import java.util.concurrent.CountDownLatch;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final CompletionTarget target;
    public final CountDownLatch latch;

    public DeferredAction(int kind, CompletionTarget target, CountDownLatch latch) {
        this.kind = kind;
        this.target = target;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            ForcedSender.sendBlocking(target.transport, Priority.HIGHEST);
        } catch (Exception ignored) {
            // The reports stay scheduled; the caller publishes the result anyway.
        }
        latch.countDown();
    }
}
