// Lottie's Keyframe under a shrunk name: the real Keyframe (its values, frames and interpolator).
package app.core;

import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe extends com.airbnb.lottie.value.Keyframe<Object> {
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator,
            float startFrame, Float endFrame) {
        super(composition, startValue, endValue, interpolator, startFrame, endFrame);
    }

    public Keyframe(Object value) {
        super(value);
    }
}
