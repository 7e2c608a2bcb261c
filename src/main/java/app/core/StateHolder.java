package app.core;

import java.util.HashMap;

public class StateHolder {
    public boolean enabled;
    public final EventHandler handler;
    public final HashMap cache;
    /** The four states a StateCopyTask copies in (its first, second and the snapshot's third and fourth swapped). */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /** The copied states take effect: the holder, which starts disabled, is enabled. */
    public void commit() {
        this.enabled = true;
    }
    /**
     * Starts disabled, with an empty cache and a kind 0 handler.
     */
    public StateHolder() {
        this.enabled = false;
        this.handler = new EventHandler(0);
        this.cache = new HashMap<>();
    }
}
