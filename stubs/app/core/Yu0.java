// Compose ui-graphics' DrawTransform under a shrunk name: q is translate(left, top); it hands on to the library's.
package app.core;

import androidx.compose.ui.graphics.drawscope.DrawTransform;

public final class Yu0 {
    public final DrawTransform transform;

    public Yu0(DrawTransform transform) {
        this.transform = transform;
    }

    public void q(float left, float top) {
        transform.translate(left, top);
    }
}
