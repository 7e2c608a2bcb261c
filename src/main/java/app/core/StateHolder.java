package app.core;

import java.util.HashMap;

public class StateHolder {
    public boolean enabled;
    public final EventHandler handler;
    public final HashMap cache;
    /**
     * Starts disabled, with an empty cache and a kind 0 handler.
     */
    public StateHolder() {
        this.enabled = false;
        this.handler = new EventHandler(0);
        this.cache = new HashMap<>();
    }
}
