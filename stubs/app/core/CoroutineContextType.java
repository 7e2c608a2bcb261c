// Stands in for Compose animation-core's TweenSpec under a shrunk name (Flows.tween builds it; FlowsKt's transitions run
// with it); it hands on to the real TweenSpec.
package app.core;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TweenSpec;

public final class CoroutineContextType implements DecaySpec, CoroutineScopeType {
    public final TweenSpec<Float> spec;

    public CoroutineContextType(TweenSpec<Float> spec) {
        this.spec = spec;
    }

    @Override
    public AnimationSpec<Float> getAnimationSpec() {
        return spec;
    }

    /** The tween, for whatever value type a transition animates (FlowsKt). */
    @Override
    @SuppressWarnings("unchecked")
    public <T> FiniteAnimationSpec<T> animationSpec() {
        return (FiniteAnimationSpec<T>) (FiniteAnimationSpec<?>) spec;
    }
}
