package app.core;

/** The actions of an in-app push; the primary one is the button's. */
public final class PushActionSet {
    private final PushAction primaryAction;

    public PushActionSet(PushAction primaryAction) {
        this.primaryAction = primaryAction;
    }

    /** The primary action, or null when the push has none. */
    public PushAction primary() {
        return primaryAction;
    }
}
