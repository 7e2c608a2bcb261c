/*
 * Keyframe evaluator whose behaviour is chosen by kind: 0 blends gradient colors, 1 interpolates
 * PointF values, 2 interpolates VectorValue pairs. The constructor allocates one output object of
 * the matching type, and every evaluation writes into that same object and returns it, so results
 * are shared across calls. For points and vectors an inherited valueCallback may supply the value
 * first; only when it is absent or returns null does the evaluator compute it. getValueInRange
 * adds a path for points where the callback, x and y each get their own fraction.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public final class MultiTypeEvaluator extends KeyframeEvaluator {

    /**
     * Selects both the output type allocated in the constructor and the branch taken in getValue.
     */
    public final int kind;
    /**
     * One mutable output object reused by every evaluation; a caller that keeps a returned value
     * sees it overwritten on the next call unless it copies it.
     */
    public final Object result;

    public MultiTypeEvaluator(List list, int i) {
        super(list);

        this.kind = i;

        switch (i) {
            case 1:
                this.result = new PointF();
                return;

            case 2:
                this.result = new VectorValue();
                return;

            default:
                // The gradient buffer is sized to the largest stop count among the keyframes'
                // start values, skipping nulls; start values with 3 and 5 stops give arrays of
                // length 5, and if every start value is null the length is 0.
                int n = 0;
                for (int i3 = 0; i3 < list.size(); i3++) {
                    Keyframe keyframe = (Keyframe) list.get(i3);
                    GradientColor color = (GradientColor) keyframe.startValue;
                    if (color != null) n = Math.max(n, color.colors.length);
                }

                float[] positions = new float[n];
                int[] colors = new int[n];

                this.result = new GradientColor(positions, colors);
        }
    }

    @Override
    public final Object getValue(Keyframe keyframe, float fraction) {
        switch (this.kind) {
            case 0:
                GradientColor startColor = (GradientColor) keyframe.startValue;
                GradientColor endColor = (GradientColor) keyframe.endValue;
                GradientColor result = (GradientColor) this.result;

                result.getClass();

                // Equal gradients are copied straight into the buffer with no per-stop blending.
                if (startColor.equals(endColor)) {
                    result.set(startColor);
                    return result;
                }

                // Fractions outside 0 to 1 clamp to the nearer endpoint rather than extrapolating.
                if (fraction <= 0.0F) {
                    result.set(startColor);
                    return result;
                }

                if (fraction >= 1.0F) {
                    result.set(endColor);
                    return result;
                }

                int[] leftColors = startColor.colors;
                int[] rightColors = endColor.colors;

                // Stops are matched by index, so both gradients must have the same count;
                // otherwise this throws with both lengths in the message.
                if (leftColors.length != rightColors.length) {
                    throw new IllegalArgumentException(Interpolator.appendAndBuild(new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                            .append(leftColors.length).append(" vs "), rightColors.length, ")"));
                }

                // For each stop the position is interpolated with Lerp.lerp and the color blended
                // with ContinuationUtils.blendColor, both at the same fraction.
                for (int i = 0; i < leftColors.length; i++) {
                    float startPosition = startColor.positions[i];
                    float endPosition = endColor.positions[i];
                    result.positions[i] = Lerp.lerp(startPosition, endPosition, fraction);

                    int startColorValue = leftColors[i];
                    int endColorValue = rightColors[i];
                    result.colors[i] = ContinuationUtils.blendColor(fraction, startColorValue, endColorValue);
                }

                // Buffer slots beyond this keyframe's stop count repeat the last computed stop;
                // with 3 stops in a buffer of 5, slots 3 and 4 copy slot 2.
                for (int j = leftColors.length; j < result.positions.length; j++) {
                    result.positions[j] = result.positions[leftColors.length - 1];
                    result.colors[j] = result.colors[leftColors.length - 1];
                }
                return result;

            case 1:
                // The single fraction is passed as all three fractions, so callback, x and y
                // advance together.
                return interpolatePoint(keyframe, fraction, fraction, fraction);

            default:
                // Both ends must be present before the casts below.
                if (keyframe.startValue == null || keyframe.endValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }

                VectorValue startVec = (VectorValue) keyframe.startValue;
                VectorValue endVec = (VectorValue) keyframe.endValue;

                // A non-null value from the callback replaces the computed interpolation; a null
                // result falls through to it.
                ValueCallback callback = this.valueCallback;
                VectorValue callbackValue;
                if (callback != null && (callbackValue = (VectorValue) callback.resolveValue(
                        keyframe.startFrame,
                        keyframe.endFrame,
                        startVec,
                        endVec,
                        fraction,
                        getInterpolatedProgress(),
                        this.progress
                )) != null) {
                    return callbackValue;
                }

                float interpolatedX = Lerp.lerp(startVec.x, endVec.x, fraction);
                float interpolatedY = Lerp.lerp(startVec.y, endVec.y, fraction);
                // endVec is repointed at the shared result before the writes, so the keyframe's
                // own end value is never modified.
                endVec = (VectorValue) this.result;
                endVec.x = interpolatedX;
                endVec.y = interpolatedY;

                return endVec;
        }
    }

    @Override
    public Object getValueInRange(Keyframe keyframe, float startFrame, float endFrame, float distance) {
        if (this.kind != 1) {
            return super.getValueInRange(keyframe, startFrame, endFrame, distance);
        }

        return this.interpolatePoint(keyframe, startFrame, endFrame, distance);
    }

    /**
     * fraction1 is what the value callback receives, while fraction2 drives x and fraction3 drives
     * y, so the two axes can progress at different rates.
     */
    public PointF interpolatePoint(Keyframe keyframe, float fraction1, float fraction2, float fraction3) {
        PointF startPoint;
        PointF endPoint;
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        startPoint = (PointF) keyframe.startValue;
        endPoint = (PointF) keyframe.endValue;

        ValueCallback callback = this.valueCallback;
        PointF callbackPoint;
        if (callback != null && (callbackPoint = (PointF) callback.resolveValue(
                keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, fraction1, getInterpolatedProgress(), this.progress
        )) != null) {
            // A callback-supplied point is returned as is, bypassing the shared result object.
            return callbackPoint;
        }

        // The computed point is written into the shared PointF, so the previous result is
        // overwritten.
        PointF result = (PointF) this.result;
        float x = Interpolator.interpolate(endPoint.x, startPoint.x, fraction2, startPoint.x);
        float y = Interpolator.interpolate(endPoint.y, startPoint.y, fraction3, startPoint.y);

        result.set(x, y);
        return result;
    }
}
