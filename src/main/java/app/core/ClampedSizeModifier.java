/*
 * Applies optional minimum width and height, given in dp, to its child, with NaN meaning that no
 * minimum is set. The four intrinsic queries raise the child's answer to the rounded pixel
 * minimum. measure lifts the incoming minimum constraints to those values, but only on an axis
 * where the parent left the minimum at zero. It then reports whatever size the child measures to.
 */
package app.core;

public final class ClampedSizeModifier extends BaseSettableValue implements MeasureModifier {
    public float heightDp;
    public float widthDp;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, MeasureMetadata intrinsicMeasurable, int height) {
        int minIntrinsicWidth = intrinsicMeasurable.minIntrinsicWidth(height);
        // When FloatUtils.isEqual reports widthDp as NaN, the floor is 0 and the child's value
        // passes through unchanged.
        int minPx = !FloatUtils.isEqual(this.widthDp, Float.NaN) ? intrinsicMeasureScope.roundToPx(this.widthDp) : 0;
        // The result is the larger of the two values, e.g. child 30px and floor 48px gives 48,
        // while child 60px gives 60.
        return minIntrinsicWidth < minPx ? minPx : minIntrinsicWidth;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, MeasureMetadata measurable, int height) {
        int maxIntrinsicWidth = measurable.maxIntrinsicWidth(height);
        int minPx = !FloatUtils.isEqual(this.widthDp, Float.NaN) ? intrinsicMeasureScope.roundToPx(this.widthDp) : 0;
        // The max intrinsic is also raised to the dp minimum and is never capped by it.
        return maxIntrinsicWidth < minPx ? minPx : maxIntrinsicWidth;
    }

    @Override
    public final MeasureResult measure(LayoutDirectionProvider measureScope, MeasureMetadata measurable, long constraints) {
        int minWidth;
        int minHeight;

        // A non-zero minimum from the parent always wins. The dp minimum only fills a minimum that
        // is zero.
        if (FloatUtils.isEqual(this.widthDp, Float.NaN) || Constraints.getMinWidth(constraints) != 0) {
            minWidth = Constraints.getMinWidth(constraints);
        } else {
            int widthPx = measureScope.roundToPx(this.widthDp);
            int widthLimit = Constraints.getMaxWidth(constraints);
            // The value is clamped to the max so that min never exceeds max, e.g. widthPx 200 with
            // max 150 gives 150.
            if (widthPx > widthLimit) {
                widthPx = widthLimit;
            }
            // A negative pixel value, which comes from a negative dp, is floored at 0.
            minWidth = widthPx < 0 ? 0 : widthPx;
        }

        // Maximum width passes through untouched. Only the minima are ever changed.
        int maxWidth = Constraints.getMaxWidth(constraints);

        // Height follows the same rule as width: the parent's non-zero minimum is kept, otherwise
        // the clamped, non-negative heightDp in pixels is used.
        if (FloatUtils.isEqual(this.heightDp, Float.NaN) || Constraints.getMinHeight(constraints) != 0) {
            minHeight = Constraints.getMinHeight(constraints);
        } else {
            int heightPx = measureScope.roundToPx(this.heightDp);
            int heightLimit = Constraints.getMaxHeight(constraints);
            if (heightPx > heightLimit) {
                heightPx = heightLimit;
            }
            minHeight = heightPx < 0 ? 0 : heightPx;
        }

        // Both maxima come straight from the parent, so the child can still grow beyond the
        // minimum.
        long minMaxConstraints = Intrinsics.createConstraints(minWidth, maxWidth, minHeight, Constraints.getMaxHeight(constraints));
        Placeable placeable = measurable.measure(minMaxConstraints);
        int width = placeable.width;
        int height = placeable.height;
        EmptyAlignmentMap emptyAlignmentMap = EmptyAlignmentMap.INSTANCE;
        PlacementLambda placementBlock = new PlacementLambda(placeable, 15);
        // The layout takes the child's own measured size, and PlacementLambda places that
        // placeable.
        return measureScope.layout(width, height, emptyAlignmentMap, placementBlock);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, MeasureMetadata intrinsicMeasurable, int width) {
        int minIntrinsicHeight = intrinsicMeasurable.minIntrinsicHeight(width);
        // A NaN heightDp gives a floor of 0, leaving the child's min intrinsic height as it is.
        int minPx = !FloatUtils.isEqual(this.heightDp, Float.NaN) ? intrinsicMeasureScope.roundToPx(this.heightDp) : 0;
        return minIntrinsicHeight < minPx ? minPx : minIntrinsicHeight;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, MeasureMetadata measurable, int width) {
        int maxIntrinsicHeight = measurable.maxIntrinsicHeight(width);
        // As with width, the max intrinsic height is only raised to the minimum and never reduced.
        int minPx = !FloatUtils.isEqual(this.heightDp, Float.NaN) ? intrinsicMeasureScope.roundToPx(this.heightDp) : 0;
        return maxIntrinsicHeight < minPx ? minPx : maxIntrinsicHeight;
    }
}
