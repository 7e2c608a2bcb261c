// Compose's Brush.verticalGradient(colors, startY) (ui-graphics) under a shrunk name; the colors come as
// ColorValue boxes, mask bit 2 leaves startY at 0 and the gradient runs down to the bottom edge.
package app.core;

import java.util.List;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static androidx.compose.ui.graphics.Brush verticalGradient(List colors, float startY, int mask) {
        long[] packed = new long[colors.size()];
        for (int i = 0; i < packed.length; i++) {
            packed[i] = ((ColorValue) colors.get(i)).value;
        }
        return PaywallBridges.verticalGradient(packed, (mask & 2) != 0 ? 0f : startY);
    }
}
