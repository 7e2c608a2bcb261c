/*
 * Supplies the items of a lazy list to a Compose layout. The item count comes from the item
 * source's intervals, and keys come from keyMap with a fallback to the source. renderItem emits
 * each item inside a keyed, restartable composition group. Equality and hash depend only on
 * itemSource, so two providers over the same source are equal even when their owners or key maps
 * differ.
 */
package app.core;

public final class ListItemProvider implements LazyItemProvider {

    public final ItemState owner;
    public final IndexedStore keyMap;

    public final ItemSource itemSource;

    public ListItemProvider(ItemState lazyLayoutItemsProvider, ItemSource intervalContent, IndexedStore keyMap) {
        this.owner = lazyLayoutItemsProvider;
        this.itemSource = intervalContent;
        this.keyMap = keyMap;
    }

    @Override
    public final int getItemCount() {
        return this.itemSource.getIntervals().size;
    }

    @Override
    public final int indexOfKey(Object obj) {
        return this.keyMap.indexOf(obj);
    }

    @Override
    public final Object keyAt(int i) {
        Object key = this.keyMap.keyAt(i);
        // keyMap returns null for an index that has no explicit key, and the source's key for that
        // index is used instead.
        return key == null ? this.itemSource.getKey(i) : key;
    }

    @Override
    public final Object contentTypeAt(int i) {
        return this.itemSource.getContentType(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItemProvider)) {
            return false;
        }
        return RuntimeHelpers.areEqual(this.itemSource, ((ListItemProvider) obj).itemSource);
    }

    @Override
    public final void renderItem(int i, Object key, UiComposer composer, int i2) {
        composer.startRestartGroup(1493551140);
        // For each of index, key and this, one of two bits is set: 4/2, 32/16 and 256/128, marking
        // changed or unchanged.
        int i3 = i2 | (composer.changedInt(i) ? 4 : 2) | (composer.changed(key) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // The mask 147 keeps those three fields plus the lowest bit of i2. The value 146 (2 + 16 +
        // 128) means all three are unchanged and that bit is clear; only then, while the composer
        // is skipping, is the item body skipped.
        if ((i3 & 147) != 146 || !composer.isSkipping()) {
            RuntimeHelpers.keyedItem(key, i, this.owner.layoutState, RuntimeHelpers.composableLambda(726189336, new ItemContentLambda(i, 1, this), composer), composer, (i3 << 3) & 112 | (i3 >> 3) & 14 | 3072);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda lets this group recompose on its own with the same index, key and
            // flags.
            endRestartGroup.updateScope(new ComposeLambda2(this, i, key, i2, 5));
        }
    }

    @Override
    public final int hashCode() {
        return this.itemSource.hashCode();
    }
}
