// Compose ui's LayoutModifierNode on a Modifier.Node (through zP), the base of the copies' layout nodes: measure(scope,
// measurable, constraints). Its own measure passes through: the content at its measured size, placed at (0, 0).
package app.core;

public abstract class LayoutNodeBase extends zP {
    public MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        PlacedItem placed = measurable.measure(constraints);
        return scope.layout(placed.width, placed.height, EmptyMapping.EMPTY, new PlaceAction(placed, 6));
    }

    /** DelegatingNode.delegate: a pointer input node delegated to runs in this node. */
    public void attachDelegate(StateFlow2 delegate) {
        if (delegate instanceof PointerInputNode) {
            ((PointerInputNode) delegate).host = this;
        }
    }

    /** LayoutModifierNode's intrinsic sizes: the child's own. */
    public int getMinIntrinsicWidth(IntrinsicsScope scope, MeasureMetadata measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    public int getMaxIntrinsicWidth(IntrinsicsScope scope, MeasureMetadata measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    public int getMinIntrinsicHeight(IntrinsicsScope scope, MeasureMetadata measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    public int getMaxIntrinsicHeight(IntrinsicsScope scope, MeasureMetadata measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
