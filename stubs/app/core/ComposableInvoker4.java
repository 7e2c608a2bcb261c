// Compose animation's Transition<EnterExitState> (AnimatedVisibility's transition) as the lowered checks read it:
// c() its current state, d its target state, b() whether it is running; each hands on to the library's Transition.
// The enter-exit node (SizeAnimationNode) reads the same as currentState(), targetState and currentSegment().
package app.core;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class ComposableInvoker4 {
    public final Transition<EnterExitState> transition;
    public final State<EnterExitState> d;
    public final State<EnterExitState> targetState;

    public ComposableInvoker4(Transition<EnterExitState> transition) {
        this.transition = transition;
        this.d = SnapshotStateKt.derivedStateOf(transition::getTargetState);
        this.targetState = this.d;
    }

    public EnterExitState currentState() {
        return transition.getCurrentState();
    }

    public Segment currentSegment() {
        return new Segment(transition.getSegment());
    }

    /** Transition.Segment: matches(from, to) is its from isTransitioningTo to. */
    public static final class Segment {
        public final Transition.Segment<EnterExitState> segment;

        public Segment(Transition.Segment<EnterExitState> segment) {
            this.segment = segment;
        }

        public boolean matches(EnterExitState from, EnterExitState to) {
            return segment.getInitialState() == from && segment.getTargetState() == to;
        }
    }

    public EnterExitState c() {
        return transition.getCurrentState();
    }

    public boolean b() {
        return transition.isRunning();
    }

    /** currentState and the current segment, as the Crossfade item reads them. */
    public Object getCurrentState() {
        return transition.getCurrentState();
    }

    public Object getSegment() {
        return transition.getSegment();
    }
}
