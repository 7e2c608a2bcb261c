/*
 * Sizes its child to the child's own intrinsic width: the minimum intrinsic width when mode is 1,
 * the maximum otherwise. Both width intrinsic queries report that same chosen value, and height
 * intrinsics pass straight to the child. measure derives the width at the incoming maximum height
 * and fixes the width to it with an unbounded height. When fillParent is set, it combines that
 * with the incoming constraints.
 */
package app.core;

public final class WidthMeasurePolicy extends BaseSettableValue implements LayoutModifier {
   public boolean fillParent;
   public int mode;

   @Override
   public final int getMinIntrinsicWidth(IntrinsicsScope scope, MeasureMetadata measurable, int height) {
      int width;
      if (this.mode == 1) {
         width = measurable.minIntrinsicWidth(height);
      } else {
         width = measurable.maxIntrinsicWidth(height);
      }

      return width;
   }

   @Override
   public final int getMaxIntrinsicWidth(IntrinsicsScope scope, MeasureMetadata measurable, int height) {
      int width;
      if (this.mode == 1) {
         width = measurable.minIntrinsicWidth(height);
      } else {
         width = measurable.maxIntrinsicWidth(height);
      }

      return width;
   }

   @Override
   public final LayoutResult measure(LayoutDirectionProvider scope, MeasureMetadata measurable, long constraints) {
      int width;
      if (this.mode == 1) {
         width = measurable.minIntrinsicWidth(ConstraintsOps.maxHeight(constraints));
      } else {
         width = measurable.maxIntrinsicWidth(ConstraintsOps.maxHeight(constraints));
      }

      // A negative intrinsic width becomes zero before the constraints are built.
      if (width < 0) {
         width = 0;
      }

      if (width < 0) {
         Checks.throwIllegalArgument("width(" + width + ") must be >= 0");
         throw null;
      }

      // Example: mode 1 and a minimum intrinsic width of 120 give width 120..120 and height
      // 0..Integer.MAX_VALUE.
      long fixedConstraints = CoreUtils.createConstraints(width, width, 0, Integer.MAX_VALUE);
      Placeable placeable;
      if (this.fillParent) {
         constraints = CoreUtils.constrainConstraints(constraints, fixedConstraints);
      } else {
         constraints = fixedConstraints;
      }

      placeable = measurable.measure(constraints);
      // The layout takes the measured child's size and exposes no alignment lines.
      return scope.layout(placeable.width, placeable.height, EmptyAlignmentLines.INSTANCE, new PlaceAction(placeable, 6));
   }

   @Override
   public final int getMinIntrinsicHeight(IntrinsicsScope scope, MeasureMetadata measurable, int width) {
      return measurable.minIntrinsicHeight(width);
   }

   @Override
   public final int getMaxIntrinsicHeight(IntrinsicsScope scope, MeasureMetadata measurable, int width) {
      return measurable.maxIntrinsicHeight(width);
   }
}
