// Stands in for ModeToggle's kind-1 target (no file holds it): a session told when it becomes active and inactive,
// and whether it has been released.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionTarget implements ToggleTarget {
    public final AtomicBoolean released = new AtomicBoolean();

    public abstract void onActivated();

    public abstract void onDeactivated();
}
