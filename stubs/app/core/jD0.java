// Compose ui's Placeable under a shrunk name, as PainterModifier reads it: b its width, n its height; it holds the
// library's placeable.
package app.core;

public final class jD0 {
    public final androidx.compose.ui.layout.Placeable placeable;
    public final int b;
    public final int n;

    public jD0(androidx.compose.ui.layout.Placeable placeable) {
        this.placeable = placeable;
        this.b = placeable.getWidth();
        this.n = placeable.getHeight();
    }

    /** Its position (packed IntOffset), set by i0. */
    public long q;
    public float zIndex;

    /** placeAt(position, zIndex, layerBlock): records where it is placed. */
    public void i0(long position, float zIndex, Object layerBlock) {
        this.q = position;
        this.zIndex = zIndex;
    }
}
