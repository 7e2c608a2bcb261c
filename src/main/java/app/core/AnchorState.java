package app.core;

/** Where the calendar's expand drag rests. */
public enum AnchorState {
    Settled
}
