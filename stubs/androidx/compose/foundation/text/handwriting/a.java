// Compose foundation's stylus handwriting bounds (StylusHandwritingKt, internal) under the shrunk name the lowered
// handwriting node (app.core.TextFieldLayoutNode) reads: a_2 is HandwritingBoundsVerticalOffset, b the horizontal one,
// as the float of a Dp.
package androidx.compose.foundation.text.handwriting;

public final class a {
    public static final float a_2 = 40f;
    public static final float b = 10f;

    private a() {
    }
}
