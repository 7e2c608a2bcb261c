// Compose's Color (ui-graphics) on the packed long the lowered code holds.
package app.core;

public final class ColorValue {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = PremiumComposeBridges.unspecified();

    /** An int the lowered default-argument code reads and drops (CalendarEventHandler); nothing uses its value. */
    public static final int hashSeed = 0;

    /** Color.Transparent. */
    public static final long TRANSPARENT = PremiumComposeBridges.transparent();

    /** A boxed Color (a gradient's stop, as the lowered pager content builds them). */
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color.Unspecified boxed (ClipboardWriter compares a span's colours with it). */
    public static final ColorValue unset = new ColorValue(UNSPECIFIED);

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** Color.copy(alpha). */
    public static long copyWithAlpha(long color, float alpha) {
        return PremiumComposeBridges.withAlpha(color, alpha);
    }

    private ColorValue() {
        this(0L);
    }

    /** The packed value of a boxed Color, as a Color composition local holds it. */
    public static long unbox(Object color) {
        return PremiumComposeBridges.unboxColor(color);
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static final int i = 0;

    /** Color.Black, the base of the hover and press highlights. */
    /** Color.Blue, the layout-bounds outline. */
    public static final long debugColor = PremiumComposeBridges.packArgb(0xFF0000FFL);

    public static final long BASE_COLOR = PremiumComposeBridges.packArgb(0xFF000000L);

    /** Color's equals-impl. */
    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    /** Color's toString. */
    public static String i(long color) {
        return ComposeLibBridges.describeColor(color);
    }

    /** Color.copy(alpha). */
    public static long withAlpha(long color, float alpha) {
        return PremiumComposeBridges.withAlpha(color, alpha);
    }

    public static final int baseHash = 0;

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** Whether two packed colours are the same Color. */
    public static boolean sameColor(long first, long second) {
        return first == second;
    }
}
