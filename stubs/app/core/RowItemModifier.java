// Compose foundation-layout's RowScope.weight(Modifier, 1f) (a cell filling an equal share of its row) under a
// shrunk name.
package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowItemModifier {
    private RowItemModifier() {
    }

    public static Modifier create() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
