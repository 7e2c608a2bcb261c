// Stands in for Compose ui's SemanticsActions under a shrunk name: the keys of the actions a semantics node holds are the real keys.
package app.core;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SemanticsActionKeys {
    public static final SemanticsPropertyKey<?> SET_PROGRESS = SemanticsActions.INSTANCE.getSetProgress();

    private SemanticsActionKeys() {
    }
}
