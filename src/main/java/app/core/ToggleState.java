/*
 * Holds a boolean toggle in Compose snapshot state, compared structurally. It also holds one
 * shared int state.
 */
package app.core;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ToggleState implements ToggleSource {

    /**
     * Static, so every instance shares this single state.
     */
    public static final ParcelableSnapshotMutableState intState = ExitBoardDialogFragment.mutableStateOf(new IntBox(0), SnapshotPolicies.STRUCTURAL);
    /**
     * Starts as false. Reads through isChecked take part in Compose snapshot tracking.
     */
    public final ParcelableSnapshotMutableState state = ExitBoardDialogFragment.mutableStateOf(Boolean.FALSE, SnapshotPolicies.STRUCTURAL);

    public final boolean isChecked() {
        return (Boolean) this.state.getValue();
    }
}
