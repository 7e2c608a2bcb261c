// Compose ui's LayoutModifierNode under another name: a node that measures and places its one child, with the
// child's intrinsic sizes asked through it.
package app.core;

public interface LayoutModifier {
    LayoutResult measure(LayoutDirectionProvider scope, MeasureMetadata measurable, long constraints);

    int getMinIntrinsicWidth(IntrinsicsScope scope, MeasureMetadata measurable, int height);

    int getMaxIntrinsicWidth(IntrinsicsScope scope, MeasureMetadata measurable, int height);

    int getMinIntrinsicHeight(IntrinsicsScope scope, MeasureMetadata measurable, int width);

    int getMaxIntrinsicHeight(IntrinsicsScope scope, MeasureMetadata measurable, int width);
}
