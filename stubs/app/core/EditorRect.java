// Stands in for Compose ui's geometry Rect as the text input code holds an editor's bounds (floats, in pixels).
package app.core;

public final class EditorRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public EditorRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
