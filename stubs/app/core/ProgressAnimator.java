// Lottie's LottieValueAnimator under the copies' call: absoluteValue is its getAnimatedValueAbsolute.
package app.core;

import com.airbnb.lottie.utils.LottieValueAnimator;

public final class ProgressAnimator {
    public final LottieValueAnimator animator;

    public ProgressAnimator(LottieValueAnimator animator) {
        this.animator = animator;
    }

    public float absoluteValue() {
        return animator.getAnimatedValueAbsolute();
    }
}
