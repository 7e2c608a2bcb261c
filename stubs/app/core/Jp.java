// Stands in for Compose ui-graphics' CanvasDrawScope under a shrunk name; it holds the real one.
package app.core;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

public final class Jp {
    public final CanvasDrawScope scope = new CanvasDrawScope();
}
