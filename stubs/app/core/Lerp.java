// Material's AnimationUtils.lerp under a shrunk name (interpolate takes the fraction first).
package app.core;

import com.google.android.material.animation.AnimationUtils;

public final class Lerp {
    private Lerp() {
    }

    public static int interpolate(float fraction, int start, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }

    public static float lerp(float start, float end, float fraction) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
