/*
 * Keeps listeners in a copy-on-write set and one volatile callback slot.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {
    public final CopyOnWriteArraySet listeners;
    public volatile Callback callback;

    public ListenerHolder() {
        this.listeners = new CopyOnWriteArraySet<>();
    }
}
