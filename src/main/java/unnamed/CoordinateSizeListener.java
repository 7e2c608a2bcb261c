/*
 * Layout callback that reads a packed size from LayoutSizes.q for the given coordinates, takes its
 * upper or lower 32-bit half, divides it by scale and stores the result as a Dp in the shared
 * MutableState, so every reader of that state sees the latest measurement. The mode fixed at
 * construction picks the half and whether a three-quarter factor is applied.
 */
package unnamed;

import app.core.AppUtils;
import app.core.Dp;
import app.core.LayoutSizes;
import app.core.AdBridge;
import app.core.PremiumScreens;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoordinateSizeListener implements Function1 {
    /**
     * Divisor in every branch; this is float division, so a zero scale yields an infinite or NaN
     * Dp rather than an exception.
     */
    public final float scale;
    public final MutableState state;
    /**
     * Modes 0, 1 and 2 compute the same value, 3 uses the lower half, and any other value uses the
     * upper half without the factor.
     */
    public final int mode;

    public CoordinateSizeListener(float sc, MutableState st, int mode) {
        this.mode = mode;
        scale = sc;
        state = st;
    }

    @Override
    public final Object invoke(Object v) {
        Unit a = Unit.INSTANCE;

        MutableState state = this.state;
        float scale = this.scale;
        int mode = this.mode;
        LayoutCoordinates coordinates = (LayoutCoordinates) v;
        switch (mode) {
            case 0:
                AppUtils.checkNotNullParameter(coordinates, "coordinates");
                // The shift keeps the upper 32 bits as a signed int, so an upper half of 400 with
                // scale 2 gives 400 * 0.75 / 2 = 150.
                float width = (int) (LayoutSizes.q(coordinates) >> 32) * 0.75f / scale;
                state.setValue(new Dp(width));
                return a;
            case 1:
                AppUtils.checkNotNullParameter(coordinates, "coordinates");
                float width2 = (int) (LayoutSizes.q(coordinates) >> 32) * 0.75f / scale;
                state.setValue(new Dp(width2));
                return a;
            case 2:
                AppUtils.checkNotNullParameter(coordinates, "coordinates");
                float width3 = (int) (LayoutSizes.q(coordinates) >> 32) * 0.75f / scale;
                state.setValue(new Dp(width3));
                return a;
            case 3:
                AppUtils.checkNotNullParameter(coordinates, "coordinates");
                // Masking keeps the lower 32 bits, so 300 with scale 2 stores 150, with no 0.75
                // factor here.
                float height = (int) (LayoutSizes.q(coordinates) & 4294967295L) / scale;
                state.setValue(new Dp(height));
                return a;
            default:
                AppUtils.checkNotNullParameter(coordinates, "coordinates");
                float width4 = (int) (LayoutSizes.q(coordinates) >> 32) / scale;
                AdBridge localPaddingDp = PremiumScreens.LocalPaddingDp;
                state.setValue(new Dp(width4));
                return a;
        }
    }
}
