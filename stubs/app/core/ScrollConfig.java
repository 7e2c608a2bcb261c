// Stands in for Compose animation-core's FloatExponentialDecaySpec under a shrunk name (its friction multiplier).
package app.core;

import androidx.compose.animation.core.FloatDecayAnimationSpec;
import androidx.compose.animation.core.FloatExponentialDecaySpec;

public final class ScrollConfig implements FloatDecayAnimationSpec {
    private final FloatExponentialDecaySpec spec;

    public ScrollConfig(int frictionMultiplier) {
        // The velocity threshold is fixed at 0.1, Compose's default, while the real spec also
        // accepts a chosen threshold and a fractional friction.
        this.spec = new FloatExponentialDecaySpec(frictionMultiplier, 0.1f);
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
