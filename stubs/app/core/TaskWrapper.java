// The run that Firebase's DelegatingScheduledExecutorService hands to its delegate: callback.target is the
// future's completer (a ResolvableFuture). Mode 0 (schedule) completes it with null after the run; modes 1 and 2
// (fixed rate, fixed delay) leave it open. A failing run fails the future and, when repeating, stops the repeats.
package app.core;

import androidx.concurrent.futures.ResolvableFuture;

public final class TaskWrapper implements Runnable {
    public final Runnable task;
    public final DragInfo callback;
    public final int mode;

    public TaskWrapper(Runnable task, DragInfo callback, int mode) {
        this.task = task;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ResolvableFuture<Object> completer = (ResolvableFuture<Object>) callback.target;
        try {
            task.run();
            if (mode == 0) {
                completer.set(null);
            }
        } catch (RuntimeException e) {
            completer.setException(e);
            if (mode != 0) {
                throw e;
            }
        }
    }
}
