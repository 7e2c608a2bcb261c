// Compose's Color (ui-graphics) on the packed long the lowered code holds.
package app.core;

public final class ColorValue {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = PremiumComposeBridges.unspecified();

    /** An int the lowered default-argument code reads and drops (CalendarEventHandler); nothing uses its value. */
    public static final int hashSeed = 0;

    private ColorValue() {
    }

    /** The packed value of a boxed Color, as a Color composition local holds it. */
    public static long unbox(Object color) {
        return PremiumComposeBridges.unboxColor(color);
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
