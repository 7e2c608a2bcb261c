// Compose ui-geometry's Size helpers on the packed long the lowered code holds (width in the high 32 bits,
// height in the low, as float bits).
package app.core;

import androidx.compose.ui.graphics.painter.Painter;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float getWidth(long size) {
        return width(size);
    }

    public static float getHeight(long size) {
        return height(size);
    }

    /** painter.intrinsicSize, packed. */
    public static long intrinsicSize(Painter painter) {
        return PremiumComposeBridges.intrinsicSize(painter);
    }

    /** Size.minDimension: the smaller of width and height. */
    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    /** Size equality of two packed sizes. */
    public static boolean sameSize(long first, long second) {
        return first == second;
    }

    /** Offset(x, y), packed. */
    public static long offsetOf(float x, float y) {
        return OffsetMath.pack(x, y);
    }
}
