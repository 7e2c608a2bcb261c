package app.core;

/**
 * Told of the focus timer's changes: its state, each tick, and its clearing.
 */
public interface FocusStateListener {
    void onStateChanged(FocusState state);

    /** Each second of a run. The focus widget's callback names its redraw onCleared, so that runs too. */
    default void onTimerTick() {
        onCleared();
    }

    /** The timer was cleared, or (from onTimerTick) moved on: the widgets redraw. */
    default void onCleared() {
    }
}
