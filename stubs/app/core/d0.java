// Stands in for Guava's AbstractFuture.Listener (private there) under a shrunk name: one listener of a future in a
// linked list; d is the tombstone that marks the list as run.
package app.core;

import java.util.concurrent.Executor;

public final class d0 {
    public static final d0 d = new d0(null, null);

    public final Runnable task;
    public final Executor executor;
    public d0 next;

    public d0(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
