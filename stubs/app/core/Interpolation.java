// Stands in for Material's AnimationUtils lerps as MaterialBackHelper calls them.
package app.core;

public final class Interpolation {
    private Interpolation() {
    }

    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    /** The duration at fraction between start and end, rounded (AnimationUtils.lerp over ints). */
    public static int lerpDuration(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
