// Lottie's KeyframeAnimation / BaseKeyframeAnimation under a shrunk name (its constructor and getValue are
// package-private, so the copies can't extend it): the keyframes, the overall progress, an optional value callback,
// and the interpolated progress within the keyframe that holds the progress, as the real base computes it.
package app.core;

import java.util.List;

public abstract class KeyframeEvaluator {
    public final List keyframes;
    public float progress;
    public ValueCallback valueCallback;

    public KeyframeEvaluator(List keyframes) {
        this.keyframes = keyframes;
    }

    public abstract Object getValue(Keyframe keyframe, float fraction);

    public Object getValueInRange(Keyframe keyframe, float linearProgress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public Keyframe getCurrentKeyframe() {
        if (keyframes.isEmpty()) {
            return null;
        }
        for (Object item : keyframes) {
            Keyframe keyframe = (Keyframe) item;
            if (keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        Keyframe first = (Keyframe) keyframes.get(0);
        return progress < first.getStartProgress() ? first : (Keyframe) keyframes.get(keyframes.size() - 1);
    }

    public float getLinearProgress() {
        Keyframe keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.isStatic()) {
            return 0.0f;
        }
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public float getInterpolatedProgress() {
        Keyframe keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.isStatic() || keyframe.interpolator == null) {
            return 0.0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }
}
