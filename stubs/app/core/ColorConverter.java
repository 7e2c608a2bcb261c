// Color(argb) of Compose ui-graphics, packed as the lowered code holds colors (a long).
package app.core;

public final class ColorConverter {
    private ColorConverter() {
    }

    public static long fromArgb(int argb) {
        return PremiumComposeBridges.packArgb(argb);
    }
}
