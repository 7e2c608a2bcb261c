// Stands in for the library's merged event handler that StateHolder creates with kind 0.
package app.core;

public final class EventHandler {
    public final int kind;

    public EventHandler(int kind) {
        this.kind = kind;
    }
}
