// Compose ui-graphics' BlendModeColorFilterHelper (API 29+): the platform BlendModeColorFilter of a packed color
// and a Compose BlendMode value.
package app.core;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

import androidx.annotation.RequiresApi;

public final class FilterFactory {
    public static final FilterFactory INSTANCE = new FilterFactory();

    private FilterFactory() {
    }

    @RequiresApi(29)
    public ColorFilter create(long color, int blendMode) {
        return new BlendModeColorFilter(CoroutineBuilders.toArgb(color), toBlendMode(blendMode));
    }

    @RequiresApi(29)
    private static BlendMode toBlendMode(int blendMode) {
        switch (blendMode) {
            case 0: return BlendMode.CLEAR;
            case 1: return BlendMode.SRC;
            case 2: return BlendMode.DST;
            case 3: return BlendMode.SRC_OVER;
            case 4: return BlendMode.DST_OVER;
            case 5: return BlendMode.SRC_IN;
            case 6: return BlendMode.DST_IN;
            case 7: return BlendMode.SRC_OUT;
            case 8: return BlendMode.DST_OUT;
            case 9: return BlendMode.SRC_ATOP;
            case 10: return BlendMode.DST_ATOP;
            case 11: return BlendMode.XOR;
            case 12: return BlendMode.PLUS;
            case 13: return BlendMode.MODULATE;
            case 14: return BlendMode.SCREEN;
            case 15: return BlendMode.OVERLAY;
            case 16: return BlendMode.DARKEN;
            case 17: return BlendMode.LIGHTEN;
            // Values 18 and up become SRC_OVER in this stub, unlike Compose, which maps ColorDodge
            // through Luminosity to their platform blend modes.
            default: return BlendMode.SRC_OVER;
        }
    }
}
