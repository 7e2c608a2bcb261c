// Shrunk name of Compose's BlendModeColorFilter(color, blendMode), over the platform filter built for it.
package app.core;

public final class Gj extends androidx.compose.ui.graphics.ColorFilter {
    public final long color;
    public final int blendMode;

    public Gj(long color, int blendMode, android.graphics.ColorFilter nativeColorFilter) {
        super(nativeColorFilter);
        this.color = color;
        this.blendMode = blendMode;
    }
}
