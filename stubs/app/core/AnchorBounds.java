// Stands in for Compose ui-unit's IntRect as a popup's anchor bounds: its left (x) and top (y) in pixels.
package app.core;

public final class AnchorBounds {
    public final int x;
    public final int y;

    public AnchorBounds(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
