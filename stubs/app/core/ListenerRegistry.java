// Listeners waiting for one delivery, and the executor that delivers to them (shut down with the last one).
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ListenerRegistry {
    public final List<RegisteredListener> listeners = new ArrayList<>();
    public ExecutorService executor;
}
