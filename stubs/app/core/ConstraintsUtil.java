// Compose ui-unit's Constraints(...) with defaults and Constraints.constrain(IntSize) on packed values; each hands on to
// the library through ConstraintsOps and ComposeConstraintParts.
package app.core;

public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    /**
     * Constraints$default(minWidth, maxWidth, defaults): bit 1 of defaults leaves the min width at 0, bit 2 the max width
     * at Infinity; the heights keep their defaults (0 and Infinity).
     */
    public static long create(int minWidth, int maxWidth, int defaults) {
        int infinity = androidx.compose.ui.unit.Constraints.Infinity;
        return ConstraintsOps.create((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? infinity : maxWidth, 0, infinity);
    }

    public static long constrain(long constraints, long size) {
        return ComposeConstraintParts.constrain(constraints, size);
    }
}
