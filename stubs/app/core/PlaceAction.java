// The placement block (PlacementScope.() -> Unit) of Compose's intrinsic-size modifier under another name: it places
// its one placeable at (0, 0), mirrored for right to left (placeRelative(IntOffset.Zero)). Kind 6 is the only kind
// the built files make.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceAction implements Function1<Object, Object> {
    public final Placeable placeable;
    public final int kind;

    public PlaceAction(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementHelper.placeRtlOffset((PlacementHelper) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
