package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/** The lifecycle of the whole process (foreground while any activity is started). */
public final class ProcessLifecycle {
    public static final ProcessLifecycle instance = new ProcessLifecycle();

    private ProcessLifecycle() {
    }

    public Lifecycle getRegistry() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}
