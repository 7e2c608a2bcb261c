/*
 * Supplies a cubic-Bezier tween, built by Flows.tween with arguments 125 and 2, as its spec. It
 * also computes an offset that steps back from now by 30% of deltaTime, or by less when the
 * velocity is close to deltaTime.
 */
package app.core;

import androidx.compose.animation.core.CubicBezierEasing;

public final class FrictionDecayEasing implements DecayCurve {
    public final CoroutineContextType spec = Flows.tween(125, 2, new CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f));

    @Override
    public final DecaySpec getSpec() {
        return this.spec;
    }

    @Override
    public final float calculateOffset(float now, float velocity, float deltaTime) {
        // velocity + now - now equals velocity up to float rounding, so clampedDelta is
        // essentially |velocity|.
        float clampedDelta = Math.abs((velocity + now) - now);
        float predicted = now - ((0.3f * deltaTime) - (0.0f * clampedDelta));

        // Example: now 100, deltaTime 10. With velocity 5, scaledDelta is 7 and is not below 5, so
        // the result is 97. With velocity 8, 7 < 8, so the result is 100 - (10 - 8) = 98.
        if (clampedDelta <= deltaTime) {
            float scaledDelta = deltaTime - ((0.3f * deltaTime) - (0.0f * clampedDelta));
            if (scaledDelta < clampedDelta) {
                predicted = now - (deltaTime - clampedDelta);
            }
        }

        return predicted;
    }
}
