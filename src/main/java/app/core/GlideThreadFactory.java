/*
 * Builds worker threads for a task pool. Each runnable is first wrapped in a TaskRunnable bound to
 * this factory, and each thread gets a sequential name. The priority is always JobKey.DEFAULT.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {
    public final JobKey priority;
    /**
     * Being atomic, concurrent newThread calls never reuse a number. Counting starts at 0 for each
     * factory.
     */
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadCallback callback;
    public final String namePrefix;
    public final boolean daemon;

    public GlideThreadFactory(ThreadCallback callback, String namePrefix, boolean daemon) {
        JobKey priority = JobKey.DEFAULT;
        this.callback = callback;
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TaskRunnable task = new TaskRunnable(24, this, runnable);
        // Throws if no callback was supplied.
        this.callback.getClass();
        Thread thread = new WorkerThread(task);
        // For example, the prefix "disk" yields "glide-disk-thread-0", then "glide-disk-thread-1".
        thread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
