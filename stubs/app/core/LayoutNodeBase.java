// Compose ui's LayoutModifierNode on a Modifier.Node (through zP), the base of the copies' layout nodes: measure(scope,
// measurable, constraints). Its own measure passes through: the content at its measured size, placed at (0, 0).
package app.core;

public abstract class LayoutNodeBase extends zP {
    public MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        PlacedItem placed = measurable.measure(constraints);
        return scope.layout(placed.width, placed.height, EmptyMapping.EMPTY, new PlaceAction(placed, 6));
    }
}
