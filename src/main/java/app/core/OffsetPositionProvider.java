/*
 * Positions content at an anchor point plus a fixed offset.
 */
package app.core;

public final class OffsetPositionProvider implements PositionProvider {
    public final long offset;

    public OffsetPositionProvider(long j) {
        this.offset = j;
    }

    @Override
    public final long calculatePosition(AnchorBounds anchorBounds, long j, LayoutDirection layoutDirection, long j2) {
        boolean z = layoutDirection == LayoutDirection.Ltr;
        long j3 = this.offset;
        // Each long packs x into the high 32 bits and y into the low 32 bits, so an offset of (10,
        // 4) moves the anchor point by 10 and 4. Only the x axis follows the layout direction.
        return ChainRunner.pack(ExitBoardDialogFragment.alignAxis(z, anchorBounds.x + ((int) (j3 >> 32)), (int) (j2 >> 32), (int) (j >> 32)), ExitBoardDialogFragment.alignAxis(true, anchorBounds.y + ((int) (j3 & 4294967295L)), (int) (j2 & 4294967295L), (int) (j & 4294967295L)));
    }
}
