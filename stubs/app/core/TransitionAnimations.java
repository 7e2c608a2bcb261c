// Compose animation's Transition.animateFloat body (createTransitionAnimation) as the lowered Crossfade item calls it.
package app.core;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class TransitionAnimations {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static AnimatedState createAnimation(ComposableInvoker4 transition, Float initial, float target, CoroutineScopeType spec, Composer composer, int changed) {
        // Passes 0, ignoring changed; Compose's animateFloat hands its changed bits on.
        State state = TransitionKt.createTransitionAnimation((androidx.compose.animation.core.Transition) transition.transition, initial, target, spec.animationSpec(), Vh1.a, "FloatAnimation", composer, 0);
        return () -> state;
    }
}
