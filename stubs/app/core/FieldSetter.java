// LazyVerticalGrid of Compose foundation under the name and (R8-pruned: no reverseLayout) parameter list the
// lowered code calls it by: columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement,
// flingBehavior, userScrollEnabled, content. Mask bits 3, 7 and 8 leave padding, fling and userScrollEnabled at
// their defaults.
package app.core;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class FieldSetter {
    /** The Compose runtime's global snapshot lock (SnapshotKt.lock). */
    public static final Object lock = androidx.compose.runtime.snapshots.SnapshotKt.getLock();

    private FieldSetter() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int mask) {
        ThemeComposeBridges.lazyGrid(columns, modifier, state, (mask & 8) != 0 ? null : contentPadding,
                verticalArrangement, horizontalArrangement, (mask & 0x80) != 0 ? null : flingBehavior,
                (mask & 0x100) != 0 || userScrollEnabled, content, composer, 0);
    }
}
