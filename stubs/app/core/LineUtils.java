// The straight-line step of Compose's spline-based decay (a sample read between two table points).
package app.core;

public final class LineUtils {
    private LineUtils() {
    }

    /** The value at x on the line through (x0, y0) with slope m. */
    public static float valueAt(float x, float x0, float m, float y0) {
        return (x - x0) * m + y0;
    }
}
