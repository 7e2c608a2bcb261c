// Compose ui's Rect under a shrunk name: a left, b top, c right, d bottom.
package app.core;

public final class RK0 {
    public final float a, b, c, d;

    public RK0(float a, float b, float c, float d) {
        this.a = a; this.b = b; this.c = c; this.d = d;
    }

    public static RK0 of(androidx.compose.ui.geometry.Rect rect) {
        return new RK0(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }
}
