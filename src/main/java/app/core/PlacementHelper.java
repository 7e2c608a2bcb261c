/*
 * Static helpers that place a Placeable at a packed position. Each adds the placeable's
 * positionOffset and copies the helper's dirty flag onto it when it is Dirtiable. Each then calls
 * place with 0f and either no layer callback or DefaultPlacement.DEFAULT. The Rtl variants mirror
 * x inside the helper's width when the layout direction is not Ltr.
 */
package app.core;

public abstract class PlacementHelper {
    /**
     * Copied onto every Dirtiable placeable before it is placed.
     */
    public boolean dirty = false;

    public static final void applyDirty(PlacementHelper helper, Placeable placeable) {
        if (placeable instanceof Dirtiable dirtiable) {
            dirtiable.setDirty(helper.dirty);
        }
    }

    public static void placeAt(PlacementHelper helper, Placeable placeable, int x, int y) {
        // pack puts x in the high 32 bits and y in the low 32 bits, as the shifts and masks below
        // read them back.
        long pos = ChainRunner.pack(x, y);
        applyDirty(helper, placeable);
        placeable.place(IntOffsets.plus(pos, placeable.positionOffset), 0f, null);
    }

    public static void placeAtOffset(PlacementHelper helper, Placeable placeable, long offset) {
        applyDirty(helper, placeable);
        placeable.place(IntOffsets.plus(offset, placeable.positionOffset), 0f, null);
    }

    public static void placeRtlOffset(PlacementHelper helper, Placeable placeable, int x, int y) {
        long pos = ChainRunner.pack(x, y);
        // A zero width skips mirroring, so the position stays as given.
        if (helper.getLayoutDirection2() != DelayUnit.Ltr && helper.getWidth() != 0) {
            // Example: width 300, placeable width 100 and x 20 give a mirrored x of 180, so the
            // right gap stays 20.
            int mirroredX = (helper.getWidth() - placeable.width) - (int) (pos >> 32);
            // The mask keeps the low 32 bits, which hold y unchanged.
            pos = ChainRunner.pack(mirroredX, (int) (pos & 4294967295L));
        }
        applyDirty(helper, placeable);
        placeable.place(IntOffsets.plus(pos, placeable.positionOffset), 0f, null);
    }

    public static void placeRtlPositionWithDefaults(PlacementHelper helper, Placeable placeable, int x, int y) {
        LayerBlock updateCallback = DefaultPlacement.DEFAULT;
        long pos = ChainRunner.pack(x, y);
        if (helper.getLayoutDirection2() != DelayUnit.Ltr && helper.getWidth() != 0) {
            int mirroredX = (helper.getWidth() - placeable.width) - (int) (pos >> 32);
            pos = ChainRunner.pack(mirroredX, (int) (pos & 4294967295L));
        }
        applyDirty(helper, placeable);
        placeable.place(IntOffsets.plus(pos, placeable.positionOffset), 0f, updateCallback);
    }

    public static void placeRtlOffsetWithDefaults(PlacementHelper helper, Placeable placeable, long offset) {
        LayerBlock updateCallback = DefaultPlacement.DEFAULT;
        long pos = offset;
        if (helper.getLayoutDirection2() != DelayUnit.Ltr && helper.getWidth() != 0) {
            int mirroredX = (helper.getWidth() - placeable.width) - (int) (pos >> 32);
            pos = ChainRunner.pack(mirroredX, (int) (pos & 4294967295L));
        }
        applyDirty(helper, placeable);
        placeable.place(IntOffsets.plus(pos, placeable.positionOffset), 0f, updateCallback);
    }

    public static void placeAtPositionWithLayer(PlacementHelper helper, Placeable placeable, int x, int y, LayerBlock updateCallback, int flags) {
        // Bit 8 of flags marks the callback as not given, so the default replaces whatever was
        // passed.
        if ((flags & 8) != 0) {
            updateCallback = DefaultPlacement.DEFAULT;
        }
        long pos = ChainRunner.pack(x, y);
        applyDirty(helper, placeable);
        placeable.place(IntOffsets.plus(pos, placeable.positionOffset), 0f, updateCallback);
    }

    public static void placeAtOffsetWithDefaults(PlacementHelper helper, Placeable placeable, long offset) {
        LayerBlock updateCallback = DefaultPlacement.DEFAULT;
        applyDirty(helper, placeable);
        placeable.place(IntOffsets.plus(offset, placeable.positionOffset), 0f, updateCallback);
    }

    public abstract DelayUnit getLayoutDirection2();

    public abstract int getWidth();

}
