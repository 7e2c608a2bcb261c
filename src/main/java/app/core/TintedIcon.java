package app.core;

import androidx.compose.ui.graphics.ColorFilter;

/**
 * A tint color filter: the packed color and Compose BlendMode value it was built from, over the
 * platform filter that draws it (what BlendModeColorFilter(color, blendMode) makes).
 */
public final class TintedIcon extends ColorFilter {
    public final long color;
    public final int blendMode;

    public TintedIcon(long color, int blendMode, android.graphics.ColorFilter nativeFilter) {
        super(nativeFilter);
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TintedIcon && ((TintedIcon) other).color == color && ((TintedIcon) other).blendMode == blendMode;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + blendMode;
    }
}
