/*
 * Counts resumed activities across the process through one shared INSTANCE and forwards ON_RESUME
 * to its AppLifecycleRegistry. Only the change from zero to one resumed activity acts. While
 * resumePending is still true it sends ON_RESUME; otherwise it cancels delayedPauseRunnable on the
 * handler instead.
 */
package app.core;

import android.os.Handler;

/**
 * Lifecycle owner for the whole application process.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {

    public int startedCount = 0;

    public int resumedCount = 0;

    public boolean resumePending = true;

    public boolean pausePending = true;

    public final AppLifecycleRegistry registry = new AppLifecycleRegistry(this);

    public Handler handler;

    public final IndexedRunnable delayedPauseRunnable =
            new IndexedRunnable(this, 28);

    public final Serializer drawnReporter =
            new Serializer(this);

    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    public final void activityResumed() {
        resumedCount++;
        if (resumedCount == 1) {
            if (resumePending) {
                registry.handleEvent(LifecycleEvent.ON_RESUME);
                resumePending = false;
            } else {
                // The handler must have been set before a resume that comes after the first.
                Checks.checkNotNull(handler);
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override
    public final AppLifecycle getLifecycle() {
        return registry;
    }
}
