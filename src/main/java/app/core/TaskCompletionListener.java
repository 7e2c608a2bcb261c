/*
 * Completion callback that settles a TaskCompletionSource. An exception fails the task at once.
 * Otherwise, when waitForThread is set, it starts a thread running DeferredAction with the target
 * and a one-count latch, and waits up to two seconds on that latch before setting the fixed
 * result.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskCompletionListener implements CompletionCallback {

    public final CompletionResult result;
    public final TaskCompletionSource completionSource;
    public final boolean waitForThread;
    public final CompletionTarget target;

    public TaskCompletionListener(CompletionTarget target, TaskCompletionSource completionSource, boolean waitForThread, CompletionResult result) {
        this.target = target;
        this.completionSource = completionSource;
        this.waitForThread = waitForThread;
        this.result = result;
    }

    @Override
    public final void onComplete(Exception exc) {
        CompletionTarget target = this.target;
        // This call throws NullPointerException before anything else if target is null.
        target.getClass();
        TaskCompletionSource taskCompletionSource = this.completionSource;
        // The error path never starts the helper thread or waits.
        if (exc != null) {
            taskCompletionSource.trySetException(exc);
            return;
        }
        CompletionResult result = this.result;
        if (this.waitForThread) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new DeferredAction(28, target, countDownLatch)).start();
            ExecutorService executorService = BackgroundExecutors.executor;
            boolean interrupted = false;
            try {
                long nanos = TimeUnit.SECONDS.toNanos(2L);
                long deadline = System.nanoTime() + nanos;
                // Wait up to two seconds, restoring the interrupt flag afterwards.
                while (true) {
                    try {
                        // await is left by countdown or by timeout, and its boolean result is
                        // ignored. After two seconds the result is set whether or not the latch
                        // opened.
                        countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        interrupted = true;
                        // After an interrupt only the time left until the deadline is waited: an
                        // interrupt at 0.5 s leaves 1.5 s.
                        nanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // The trySet methods leave a task that is already completed unchanged.
        taskCompletionSource.trySetResult(result);
    }
}
