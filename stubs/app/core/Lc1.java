// Shrunk name of androidx.transition's Transition as its listeners (Qc1) receive it: y removes a listener.
package app.core;

import androidx.transition.Transition;

public final class Lc1 {
    public final Transition transition;

    public Lc1(Transition transition) {
        this.transition = transition;
    }

    public final Lc1 y(Qc1 listener) {
        this.transition.removeListener(listener);
        return this;
    }
}
