// Stands in for Compose ui-graphics' GraphicsLayerV29 (internal there) under a shrunk name: a layer recorded in a
// platform RenderNode (API 29).
package app.core;

import android.graphics.RenderNode;

public final class M20 implements H20 {
    public final RenderNode node = new RenderNode("graphicsLayer");

    @Override
    public void discard() {
        node.discardDisplayList();
    }
}
