// Compose ui's FalseState (emoji font load state) under a shrunk name: the state of a failed load.
package app.core;

public final class LoadStates {
    public static final LoadState failed = new LoadState(false);

    private LoadStates() {
    }
}
