package app.core;

/** Dark-mode variants of the review cards' light background colors. */
public final class ColorAdjust {
    private ColorAdjust() {
    }

    /** The color (packed, as Compose holds it) at 20% opacity, so the dark surface shows through. */
    public static long adjust(long color) {
        return PremiumComposeBridges.withAlpha(color, 0.2f);
    }
}
