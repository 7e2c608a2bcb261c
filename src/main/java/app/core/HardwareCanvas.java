/*
 * Canvas subclass that always reports hardware acceleration, whatever it actually draws into.
 */
package app.core;

import android.graphics.Canvas;

public final class HardwareCanvas extends Canvas {
    @Override
    public final boolean isHardwareAccelerated() {
        return true;
    }
}
