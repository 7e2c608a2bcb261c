/*
 * Measures its child at one exact size built from the ratioWidth and ratioHeight pair and clamped
 * into the incoming constraints. Where only one axis is bounded, the other axis is recomputed from
 * the ratio. It then lays itself out at the child's measured size and places the child through
 * PlacementLambda.
 */
package app.core;

public final class AspectRatioModifier extends BaseSettableValue implements MeasureModifier {
    public int ratioWidth;
    public int ratioHeight;

    @Override
    public final MeasureResult measure(final LayoutDirectionProvider $this$measure, final MeasureMetadata measurable, final long constraints) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // packSize holds width in the high 32 bits and height in the low 32 bits, as the unpacking
        // below shows. constrain clamps that pair into the parent's constraints.
        long size = Intrinsics.constrain(constraints, ActionBarHelper.packSize(this.ratioWidth, this.ratioHeight));
        long childConstraints;
        // When height is unbounded and width is bounded, the clamped width is kept and height
        // follows the ratio with integer division, e.g. ratio 16:9 and width 320 gives 9*320/16 =
        // 180.
        if (Constraints.getMaxHeight(constraints) == Integer.MAX_VALUE && Constraints.getMaxWidth(constraints) != Integer.MAX_VALUE) {
            int width = (int) (size >> 32);
            int height = this.ratioHeight * width / this.ratioWidth;
            childConstraints = Intrinsics.createConstraints(width, width, height, height);
        } else if (Constraints.getMaxWidth(constraints) == Integer.MAX_VALUE && Constraints.getMaxHeight(constraints) != Integer.MAX_VALUE) {
            int height = (int) (0xFFFFFFFFL & size);
            int width = this.ratioWidth * height / this.ratioHeight;
            childConstraints = Intrinsics.createConstraints(width, width, height, height);
        } else {
            int width = (int) (size >> 32);
            int height = (int) (0xFFFFFFFFL & size);
            childConstraints = Intrinsics.createConstraints(width, width, height, height);
        }
        // The child gets min equal to max on both axes, so it must take exactly this size.
        final Placeable placeable = measurable.measure(childConstraints);
        return $this$measure.layout(placeable.width, placeable.height, EmptyAlignmentMap.INSTANCE, new PlacementLambda(placeable, 7));
    }
}
