/*
 * Path segment stored as two relative offsets, (dx1, dy1) and (dx2, dy2), with value equality.
 * equals compares each float with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ. This
 * agrees with hashCode, which is built from the same four floats.
 */
package app.core;

public final class RelativeCurveSegment extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeCurveSegment(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveSegment)) {
            return false;
        }
        RelativeCurveSegment segment = (RelativeCurveSegment) other;
        if (Float.compare(dx1, segment.dx1) != 0) {
            return false;
        }
        if (Float.compare(dy1, segment.dy1) != 0) {
            return false;
        }
        if (Float.compare(dx2, segment.dx2) != 0) {
            return false;
        }
        return Float.compare(dy2, segment.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // dx1's hash is scaled by 31, then FloatHashMix folds in dy1 and dx2, and dy2's hash is
        // added last without scaling.
        int hash = Float.hashCode(dx1) * 31;
        int withDy1 = FloatHashMix.mix(dy1, hash, 31);
        int withDx2 = FloatHashMix.mix(dx2, withDy1, 31);
        return Float.hashCode(dy2) + withDx2;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendLast(new StringBuilder("RelativeReflectiveCurveTo(dx1=").append(dx1).append(", dy1=").append(dy1)
                .append(", dx2=").append(dx2).append(", dy2="), dy2, ')');
    }
}
