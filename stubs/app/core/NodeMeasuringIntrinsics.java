// Compose ui's NodeMeasuringIntrinsics (internal): a layout modifier's default intrinsic size is what its measure
// gives when the child is a fixed-size placeable of the child's intrinsic size (DefaultIntrinsicMeasurable).
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function1;

final class NodeMeasuringIntrinsics {
    private static final int INFINITY = Integer.MAX_VALUE;
    private static final int NOT_CONSTRAINED = Integer.MIN_VALUE;

    private NodeMeasuringIntrinsics() {}

    static int width(MeasureModifier node, IntrinsicMeasureScope scope, MeasureMetadata measurable, int height, boolean max) {
        long constraints = Intrinsics.createConstraints(0, INFINITY, 0, height);
        return node.measure(new Scope(scope), new Child(measurable, max, true), constraints).getWidth();
    }

    static int height(MeasureModifier node, IntrinsicMeasureScope scope, MeasureMetadata measurable, int width, boolean max) {
        long constraints = Intrinsics.createConstraints(0, width, 0, INFINITY);
        return node.measure(new Scope(scope), new Child(measurable, max, false), constraints).getHeight();
    }

    /** DefaultIntrinsicMeasurable: measuring gives the intrinsic size on one axis, the bounded maximum on the other. */
    private static final class Child implements MeasureMetadata {
        private final MeasureMetadata measurable;
        private final boolean max;
        private final boolean width;

        Child(MeasureMetadata measurable, boolean max, boolean width) {
            this.measurable = measurable;
            this.max = max;
            this.width = width;
        }

        @Override
        public Placeable measure(long constraints) {
            Placeable placeable = new Placeable() {
                @Override
                public void place(long position, float zIndex, LayerBlock layerBlock) {}
            };
            if (width) {
                int maxHeight = ComposeConstraintParts.maxHeight(constraints);
                placeable.width = max ? measurable.maxIntrinsicWidth(maxHeight) : measurable.minIntrinsicWidth(maxHeight);
                placeable.height = maxHeight != INFINITY ? maxHeight : NOT_CONSTRAINED;
            } else {
                int maxWidth = ComposeConstraintParts.maxWidth(constraints);
                placeable.height = max ? measurable.maxIntrinsicHeight(maxWidth) : measurable.minIntrinsicHeight(maxWidth);
                placeable.width = maxWidth != INFINITY ? maxWidth : NOT_CONSTRAINED;
            }
            return placeable;
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return measurable.minIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return measurable.maxIntrinsicWidth(height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return measurable.minIntrinsicHeight(width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return measurable.maxIntrinsicHeight(width);
        }
    }

    /** IntrinsicsMeasureScope: the intrinsic scope's density and direction as a MeasureScope whose layout only sizes. */
    private static final class Scope implements LayoutDirectionProvider {
        private final IntrinsicMeasureScope scope;

        Scope(IntrinsicMeasureScope scope) {
            this.scope = scope;
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return scope.getLayoutDirection();
        }

        @Override
        public ParagraphLayout createLayout(int width, int height, Map alignmentLines, Function1 placementBlock) {
            // Unlike Compose, whose intrinsics scope rejects a layout size outside the range a
            // measured size can hold (each side from 0 to 16777215), this stub builds the layout
            // from any width and height without checking them.
            return new ParagraphLayoutImpl(width, height, alignmentLines);
        }

        @Override public float getDensityValue() { return scope.getDensityValue(); }
        @Override public float getFontScale() { return scope.getFontScale(); }
        @Override public boolean isLinear() { return scope.isLinear(); }
        @Override public float toPx(float dp) { return scope.toPx(dp); }
        @Override public int roundToPx(float dp) { return scope.roundToPx(dp); }
        @Override public float toDpFromPx(int px) { return scope.toDpFromPx(px); }
        @Override public float toDpFromSp(float sp) { return scope.toDpFromSp(sp); }
        @Override public long toSp(float dp) { return scope.toSp(dp); }
        @Override public float toSpFromPx(long sp) { return scope.toSpFromPx(sp); }
        @Override public long toDpSize(float size) { return scope.toDpSize(size); }
        @Override public long toDpRect(long rect) { return scope.toDpRect(rect); }
        @Override public long toPxSize(long dpSize) { return scope.toPxSize(dpSize); }
        @Override public float toDpFromPxSize(long size) { return scope.toDpFromPxSize(size); }
    }
}
