// Shrunk name of the StringBuilder start Room's generated DAO code uses for SQL built at run time; also the tint
// colors of the paywall's purchase arrow and the components of a packed color.
package app.core;

public final class ColorMath {
    private ColorMath() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The two colors of the purchase arrow's tint matrix (TintMode.TINT), packed. */
    public static final long TINT_START = PremiumComposeBridges.packArgb(0xFF3F7BF6L);
    public static final long TINT_END = PremiumComposeBridges.packArgb(0xFF8AB4F8L);

    /** The red, green and blue components (0..1) of a packed color. */
    public static float red(long color) {
        return ((PremiumComposeBridges.toArgb(color) >> 16) & 0xff) / 255f;
    }

    public static float green(long color) {
        return ((PremiumComposeBridges.toArgb(color) >> 8) & 0xff) / 255f;
    }

    public static float blue(long color) {
        return (PremiumComposeBridges.toArgb(color) & 0xff) / 255f;
    }

    /** Kotlin's generated hashCode step for a float field: (hash(value) + hash) * prime. */
    public static int hashStep(float value, int hash, int prime) {
        return (Float.hashCode(value) + hash) * prime;
    }
}
