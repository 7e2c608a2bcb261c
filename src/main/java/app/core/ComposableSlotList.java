/*
 * Keeps an ordered, snapshot-observable list of composable slots and renders them together.
 * addEntry wraps a label, an enabled flag and a click action in a composable lambda and appends
 * it. Content then calls every stored lambda in insertion order with the same colors and change
 * flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function3;

public final class ComposableSlotList
{
    public final SnapshotStateList entries;
    
    public ComposableSlotList() {
        this.entries = new SnapshotStateList();
    }
    
    public static void addEntry(final ComposableSlotList slotList, final LabelBuilder label, final boolean enabled, final Action2 onClick) {
        // A null slotList throws NullPointerException here, before any content is built.
        slotList.getClass();
        final LabeledContent content = new LabeledContent(label, enabled, onClick);
        final ComposableLambda2 lambda = new ComposableLambda2(262103052, content, true);
        slotList.entries.add(lambda);
    }
    
    public final void Content(final ContextMenuColors colors, final Composer composer, final int changed) {
        composer.startRestartGroup(1320309496);
        int colorsFlag;
        if (composer.changed(colors)) {
            colorsFlag = 4;
        }
        else {
            colorsFlag = 2;
        }
        int selfFlag;
        if (composer.changed(this)) {
            selfFlag = 32;
        }
        else {
            selfFlag = 16;
        }
        // Colors add 4 when changed or 2 when unchanged, and this list adds 32 or 16, on top of
        // the caller's flags.
        final int dirty = changed | colorsFlag | selfFlag;
        // Skips only when both inputs are known unchanged and no forced update is requested. For
        // example, dirty 0x12 masks to 0x12 and skips, while 0x14 masks to 0x10 and recomposes.
        if ((dirty & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final SnapshotStateList entries = this.entries;
            final int size = entries.size();
            // Each entry gets only the colors bits of the flags (dirty & 0xE), not the bits that
            // describe this list.
            for (int index = 0; index < size; index++) {
                ((Function3) entries.get(index)).invoke(colors, composer, dirty & 0xE);
            }
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        // A restart block is registered only when a scope is returned, and it captures this list,
        // the caller's original flags and the colors.
        if (scope != null) {
            scope.updateScope(new RestartBlock(this, changed, 8, colors));
        }
    }
}
