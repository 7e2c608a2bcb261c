// A listener in a ListenerRegistry: deliver hands it the value.
package app.core;

public interface RegisteredListener {
    void deliver(Object value);
}
