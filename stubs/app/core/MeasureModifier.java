// Compose ui's LayoutModifierNode under a shrunk name: measure(scope, measurable, constraints), and the four
// intrinsic sizes, which by default measure the node against its child's intrinsic size (NodeMeasuringIntrinsics).
package app.core;

public interface MeasureModifier {
    MeasureResult measure(LayoutDirectionProvider scope, MeasureMetadata measurable, long constraints);

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, MeasureMetadata measurable, int height) {
        return NodeMeasuringIntrinsics.width(this, scope, measurable, height, false);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, MeasureMetadata measurable, int height) {
        return NodeMeasuringIntrinsics.width(this, scope, measurable, height, true);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, MeasureMetadata measurable, int width) {
        return NodeMeasuringIntrinsics.height(this, scope, measurable, width, false);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, MeasureMetadata measurable, int width) {
        return NodeMeasuringIntrinsics.height(this, scope, measurable, width, true);
    }
}
