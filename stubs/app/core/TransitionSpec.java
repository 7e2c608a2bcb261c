// Compose animation's EnterTransition / ExitTransition as the enter-exit node reads it: its data a.
package app.core;

public final class TransitionSpec {
    public final TransitionParts a;

    public TransitionSpec(TransitionParts data) {
        this.a = data;
    }
}
