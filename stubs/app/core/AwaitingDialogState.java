// Stands in, under a shrunk name, for the state of a dialog that a coroutine shows and then waits on
// (FlagUpdateContinuation): uiState.visible shows it (a Compose state), continuation is the waiter that its answer
// resumes.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class AwaitingDialogState {
    public final DialogUi uiState = new DialogUi();
    public CancellableWaiter continuation;

    /** The dialog's drawn state. */
    public static final class DialogUi {
        public final Flag visible = new Flag();
    }

    /** A Compose boolean state. */
    public static final class Flag {
        public final MutableState<Boolean> state = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

        public void setValue(boolean value) {
            state.setValue(value);
        }
    }
}
