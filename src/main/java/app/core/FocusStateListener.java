package app.core;

/**
 * Told of the focus timer's changes: its state, each tick, and its clearing.
 */
public interface FocusStateListener {
    void onStateChanged(FocusState state);

    default void onTimerTick() {
    }

    default void onCleared() {
    }
}
