/*
 * A link in a chain that pairs a runnable with the executor to run it; EMPTY holds null for both.
 */
package app.core;

import java.util.concurrent.Executor;

public final class Listener4 {
    public static final Listener4 EMPTY = new Listener4(null, null);
    public final Executor executor;
    public Listener4 next;
    public final Runnable runnable;

    public Listener4(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }

    public Listener4() {
        this(null, null);
    }
}
