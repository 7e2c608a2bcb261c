// Color constants of Compose ui-graphics, packed as the lowered code holds colors.
package app.core;

public final class ColorValues {
    /** Color.Transparent. */
    public static final long TRANSPARENT = PremiumComposeBridges.transparent();

    private ColorValues() {
    }
}
