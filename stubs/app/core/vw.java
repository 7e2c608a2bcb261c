// A composable content lambda under a shrunk name (ComposableLambda's casts): called with the composer and flags.
package app.core;

public interface vw extends SuspendFunction2 {
    /** As an item content taking its state (Crossfade's content(state)): the content, composed with the composer and flags. */
    default Object invoke(Object state, Object composer, Object changed) {
        return invoke(composer, changed);
    }
    /** As a content taking two values (a lowered Function4): the content, composed with the composer and flags. */
    default Object e(Object first, Object second, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
