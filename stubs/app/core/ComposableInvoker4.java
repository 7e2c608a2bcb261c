// Compose animation's Transition<EnterExitState> (AnimatedVisibility's transition) as the lowered checks read it:
// c() its current state, d its target state, b() whether it is running; each hands on to the library's Transition.
package app.core;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class ComposableInvoker4 {
    public final Transition<EnterExitState> transition;
    public final State<EnterExitState> d;

    public ComposableInvoker4(Transition<EnterExitState> transition) {
        this.transition = transition;
        this.d = SnapshotStateKt.derivedStateOf(transition::getTargetState);
    }

    public EnterExitState c() {
        return transition.getCurrentState();
    }

    public boolean b() {
        return transition.isRunning();
    }
}
