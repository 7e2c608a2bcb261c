// The task FlagSetterContinuation releases (no file holds it): its released flag and the callback completed on release.
package app.core;

import kotlinx.coroutines.CompletableDeferred;

public final class ReleaseTask {
    /** Set once the task is released; volatile so other threads see it. */
    public volatile boolean released;
    /** Completed (with null) once the task is released. */
    public final CompletableDeferred<Object> callback;

    public ReleaseTask(CompletableDeferred<Object> callback) {
        this.callback = callback;
    }
}
