// The lowered placement block of Compose's size modifiers (layout(w, h) { placeable.placeRelative(0, 0) }) under a
// shrunk name: run in the layout's PlacementHelper scope, it places the measured placeable at the origin, mirrored
// for right-to-left. kind is the lowered lambda's case number.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PlacementLambda implements Function1<Object, Unit> {
    public final Placeable placeable;
    public final int kind;

    public PlacementLambda(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope) {
        PlacementHelper.placeRtlOffset((PlacementHelper) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
