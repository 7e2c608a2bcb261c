package app.core;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set of component values that fills in lazily: until values is made, providers wait in
 * pendingProviders (kind is the caller's and unused).
 */
public final class PendingQueue {
    public volatile Set values;
    public final Set pendingProviders = ConcurrentHashMap.newKeySet();

    public PendingQueue(int kind) {
        this.values = null;
    }
}
