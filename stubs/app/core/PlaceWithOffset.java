// The enter-exit node's placement block (kind 1): its placeable at the alignment offset plus the slide offset, with the
// node's graphics layer block.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceWithOffset implements Function1<Object, Unit> {
    public final Placeable placeable;
    public final long alignOffset;
    public final long slideOffset;
    public final LayerBlock layerBlock;
    public final int kind;

    public PlaceWithOffset(Placeable placeable, long alignOffset, long slideOffset, LayerBlock layerBlock, int kind) {
        this.placeable = placeable;
        this.alignOffset = alignOffset;
        this.slideOffset = slideOffset;
        this.layerBlock = layerBlock;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope) {
        long offset = IntOffsets.plus(alignOffset, slideOffset);
        PlacementHelper.placeAtPositionWithLayer((PlacementHelper) scope, placeable, (int) (offset >> 32), (int) offset, layerBlock, 0);
        return Unit.INSTANCE;
    }
}
