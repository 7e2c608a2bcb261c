// androidx.core's ColorUtils.setAlphaComponent under a shrunk name.
package app.core;

import androidx.core.graphics.ColorUtils;

public final class ColorMixer {
    private ColorMixer() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
