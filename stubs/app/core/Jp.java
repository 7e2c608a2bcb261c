// Stands in for Compose ui-graphics' CanvasDrawScope under a shrunk name; it holds the real one. Made over another
// draw scope (a node's ContentDrawScope), it reads that one: e() its size (packed), n its draw context.
package app.core;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class Jp {
    public final CanvasDrawScope scope = new CanvasDrawScope();
    public final DrawScope target;
    public final DrawContextRef n;

    public Jp() {
        this.target = scope;
        this.n = new DrawContextRef(scope);
    }

    public Jp(DrawScope target) {
        this.target = target;
        this.n = new DrawContextRef(target);
    }

    public long e() {
        return PackedValues.drawSize(target);
    }
}
