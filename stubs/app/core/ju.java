// Shrunk name of Compose's boxed Color (a packed color long): g = Color.Transparent, b = Color.Black,
// d = Color.White.
package app.core;

public final class ju {
    public static final long g = PremiumComposeBridges.transparent();
    public static final long b = PremiumComposeBridges.packArgb(0xFF000000L);
    public static final long d = PremiumComposeBridges.packArgb(0xFFFFFFFFL);
    public final long value;
    /** The packed value, as RefreshAction reads it. */
    public final long a;

    /** The packed color with the given alpha (Color.copy). */
    public static long b(long color, float alpha) {
        return PremiumComposeBridges.withAlpha(color, alpha);
    }

    public ju(long value) {
        this.value = value;
        this.a = value;
    }
}
