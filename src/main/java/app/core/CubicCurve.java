package app.core;

import android.graphics.PointF;

/**
 * Represents a cubic curve segment in {@code (x,y)} coordinate space.
 */
public final class CubicCurve {

    /**
     * The first control point.
     */
    public final PointF controlPoint1;
    /**
     * The second control point.
     */
    public final PointF controlPoint2;
    /**
     * The ending point.
     */
    public final PointF vertex;

    /**
     * All three points start at the origin.
     */
    public CubicCurve() {
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        vertex = new PointF();
    }

    /**
     * Construct a {@link CubicCurve} from a control point1 {@link PointF}, control point2 {@link PointF}, and the final {@link PointF}.
     */
    public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        // Stores the given points by reference, so later changes to them show in this curve.
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    @Override
    public final String toString() {
        // Prints the vertex first, then both control points, with two decimals in the default
        // locale; some locales print a comma as the decimal separator.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                vertex.x, vertex.y, controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
    }
}
