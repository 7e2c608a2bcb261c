/*
 * Content lambda for a BoxWithConstraints block. It reads the box's maximum width and builds a
 * padded, width-limited modifier. It then hands a MyViewController, built from the stored texts,
 * styles and painters, to NJ0.f, together with 8-unit item spacing and the stored shape. When the
 * change flags and composer1.B() allow a skip, no content is emitted and composer1.P() is called
 * instead.
 */
package app.core;

import java.util.List;

public final class ConstrainedContent implements e00 {
    public final HH shape;
    /**
     * Goes only into the outer modifier; the controller receives the box's own measured width.
     */
    public final float maxWidth;
    public final float contentSpacing;
    public final List texts;
    public final ItemState descriptionStyle;
    public final RZ image;
    public final RZ buttonText;
    public final It0 buttonStyle;
    public final ColorStateHolder titlePainter;
    public final It0 descriptionPainter;
    public final It0 titleStyle;

    public ConstrainedContent(float maxWidth, HH shape, float contentSpacing, List texts
            , ItemState descriptionStyle, RZ image, RZ buttonText
            , It0 titleStyle, It0 descriptionPainter, It0 buttonStyle, ColorStateHolder titlePainter) {
        this.shape = shape;
        this.maxWidth=maxWidth;
        this.contentSpacing=contentSpacing;
        this.texts = texts;
        this.descriptionStyle=descriptionStyle;
        this.image=image;
        this.buttonText=buttonText;
        this.titleStyle=titleStyle;
        this.descriptionPainter=descriptionPainter;
        this.buttonStyle=buttonStyle;
        this.titlePainter= titlePainter;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object flags) {
        vl box1 = vl.of(receiver);
        bx composer1 = (bx)composer;
        int changed = ((Number)flags).intValue();
        v90.u(box1, "$this$BoxWithConstraints");
        // If the caller supplied no change bits for the receiver (bits 1 and 2 both clear), they
        // are derived here: 4 when composer1.f reports the box as changed, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer1.f(box1) ? 4 : 2;
        }

        // Mask 19 keeps bits 0, 1 and 4; the skip path needs exactly 18 there and composer1.B()
        // true. For example, changed 18 with B() true skips, while changed 20 gives 16 and
        // recomposes.
        if ((changed & 19) != 18 || !composer1.B()) {
            float boxMaxWidth = box1.a();
            float itemSpacing = 8;
            androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.c.a;
            float spaceX = 20;
            // The base modifier gets a.l with 20 on both outer sides and 0 between them, then c.d
            // with this.maxWidth, then the animation wrapper b.a.
            androidx.compose.ui.Modifier barSpec = androidx.compose.animation.b.a(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.l(fill, spaceX, 0.0F, spaceX, 6, 2), this.maxWidth));
            java.util.List customItems = this.texts;
            // boxMaxWidth comes from the constraints receiver, so the controller lays out against
            // the measured box rather than the configured cap.
            MyViewController content = new MyViewController(this.contentSpacing, customItems, boxMaxWidth
                    , this.descriptionStyle, this.image, this.buttonText
                    , this.titleStyle, this.descriptionPainter, this.buttonStyle, this.titlePainter);
            // The controller is wrapped by v90.Z with a fixed integer and the composer before
            // NJ0.f receives it as content.
            NJ0.f(itemSpacing, 196608, 8156, null, null, v90.Z(-104357387, content, composer1), composer1, null, this.shape, null, barSpec, null, null, false);
        } else {
            // Skip branch: nothing is emitted for this block.
            composer1.P();
        }

        return bg1.a;
    }
}
