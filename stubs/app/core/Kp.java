// Stands in for Compose ui-graphics' CanvasHolder under a shrunk name; it holds the real one.
package app.core;

import androidx.compose.ui.graphics.CanvasHolder;

public final class Kp {
    public final CanvasHolder holder = new CanvasHolder();
}
