// Shrunk name of Compose's BlendModeColorFilterHelper (API 29+): a.a(color, blendMode) = the platform's
// BlendModeColorFilter.
package app.core;

public final class Hj {
    public static final Hj a = new Hj();

    private Hj() {
    }

    public android.graphics.ColorFilter a(long color, int blendMode) {
        return PaywallBridges.blendModeColorFilter(color, blendMode);
    }
}
