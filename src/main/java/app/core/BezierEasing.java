/*
 * Precomputes a 101-entry easing table at class load by inverting a cubic Bézier's x curve with
 * bisection. createInterpolator clamps its input to 0..1 and interpolates linearly between
 * neighbouring entries. It returns the value together with that segment's slope.
 */
package app.core;

public abstract class BezierEasing {
    /**
     * Entry i holds the curve's y at x = i/100.
     */
    public static final float[] easingTable = new float[101];

    static {
        // Both curves are sampled at 101 points by bisection; the lower bounds carry over between samples.
        float[] table = new float[101];
        float a0 = 0.0f;
        float a1 = 0.0f;

        for (int i = 0; i < 100; ++i) {
            float targetX = (float) i / 100;

            // x(t) uses control x values 0.175 and 0.35 and rises with t, so a larger target's
            // root lies above the previous one; a0 carries over between samples while t1 restarts
            // at 1.
            float t1 = 1.0f;
            float tMid;
            float oneMinus;
            float weight;
            float cube;
            while (true) {
                // First step at i = 0: tMid 0.5 gives weight 0.75, cube 0.125 and x 0.321875,
                // which is above 0, so t1 becomes 0.5.
                tMid = (t1 - a0) / 2.0f + a0;
                oneMinus = 1.0f - tMid;
                weight = tMid * 3.0f * oneMinus;
                cube = tMid * tMid * tMid;
                float x = (tMid * 0.35000002f + oneMinus * 0.175f) * weight + cube;
                if (Math.abs(x - targetX) < 1e-05) {
                    break;
                }
                if (x > targetX) {
                    t1 = tMid;
                    continue;
                }
                a0 = tMid;
            }
            // y uses control y values 0.5 and 1, evaluated at the t whose x matched within 1e-5.
            easingTable[i] = (oneMinus * 0.5f + tMid) * weight + cube;

            float t2 = 1.0f;
            float t;
            float oneMinT;
            float weight2;
            float cube2;
            while (true) {
                t = (t2 - a1) / 2.0f + a1;
                oneMinT = 1.0f - t;
                weight2 = t * 3.0f * oneMinT;
                cube2 = t * t * t;
                float y = (oneMinT * 0.5f + t) * weight2 + cube2;
                if (Math.abs(y - targetX) < 1e-05) {
                    break;
                }
                if (y > targetX) {
                    t2 = t;
                    continue;
                }
                a1 = t;
            }
            table[i] = (t * 0.35000002f + oneMinT * 0.175f) * weight2 + cube2;
        }
        table[100] = 1.0f;
        // The loop stops at 99, so the last entry is set to exactly 1 here.
        easingTable[100] = 1.0f;
    }

    public static FlingResult createInterpolator(float fraction) {
        float m = 0.0f;
        float y = 1.0f;
        float clamped = MathUtils.clamp(fraction, 0.0f, 1.0f);
        float steps = 100;
        // Fraction 0.253 gives idx 25 and m = (easingTable[26] - easingTable[25]) * 100. Fraction
        // 1 gives idx 100, which skips interpolation and returns y 1 with slope 0.
        int idx = (int) (steps * clamped);
        if (idx < 100) {
            float x0 = idx / steps;
            int next = idx + 1;
            float y0 = easingTable[idx];
            m = (easingTable[next] - y0) / (next / steps - x0);
            y = LineUtils.valueAt(clamped, x0, m, y0);
        }
        return new FlingResult(y, m);
    }
}
