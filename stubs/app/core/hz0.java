// Compose animation's SplineBasedFloatDecayAnimationSpec (a final class) under its shrunk name: hands every
// member on to the library's spec for the given density.
package app.core;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.animation.core.FloatDecayAnimationSpec;
import androidx.compose.ui.unit.Density;

public final class hz0 implements FloatDecayAnimationSpec {
    private final SplineBasedFloatDecayAnimationSpec spec;

    public hz0(Density density) {
        this.spec = new SplineBasedFloatDecayAnimationSpec(density);
    }

    @Override
    public float getAbsVelocityThreshold() {
        return spec.getAbsVelocityThreshold();
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        return spec.getValueFromNanos(playTimeNanos, initialValue, initialVelocity);
    }

    @Override
    public long getDurationNanos(float initialValue, float initialVelocity) {
        return spec.getDurationNanos(initialValue, initialVelocity);
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        return spec.getVelocityFromNanos(playTimeNanos, initialValue, initialVelocity);
    }

    @Override
    public float getTargetValue(float initialValue, float initialVelocity) {
        return spec.getTargetValue(initialValue, initialVelocity);
    }
}
