// Shrunk name of Compose's Brush.Companion: A = verticalGradient(colors, startY) down to the bottom edge; mask bit 2
// leaves startY at 0. The colors are boxed (ju).
package app.core;

import java.util.List;

public final class U5 {
    private U5() {
    }

    public static androidx.compose.ui.graphics.Brush A(List colors, float startY, int mask) {
        long[] packed = new long[colors.size()];
        for (int i = 0; i < packed.length; i++) {
            packed[i] = ((ju) colors.get(i)).value;
        }
        return PaywallBridges.verticalGradient(packed, (mask & 2) != 0 ? 0f : startY);
    }
}
