// Lottie's LottieValueCallback under a shrunk name, as the keyframe animations (MultiTypeEvaluator) ask it:
// resolveValue is its getValueInternal.
package app.core;

import com.airbnb.lottie.value.LottieValueCallback;

public final class ValueCallback {
    public final LottieValueCallback<Object> callback;

    public ValueCallback(LottieValueCallback<Object> callback) {
        this.callback = callback;
    }

    public Object resolveValue(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return callback.getValueInternal(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
                interpolatedKeyframeProgress, overallProgress);
    }
}
