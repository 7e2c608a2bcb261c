// Stands in for Compose animation-core's TweenSpec<Float> under a shrunk name (Flows.tween builds it); it hands on to the real TweenSpec.
package app.core;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TweenSpec;

public final class CoroutineContextType implements DecaySpec {
    public final TweenSpec<Float> spec;

    public CoroutineContextType(TweenSpec<Float> spec) {
        this.spec = spec;
    }

    @Override
    public AnimationSpec<Float> getAnimationSpec() {
        return spec;
    }
}
