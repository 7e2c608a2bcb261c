/*
 * Holds a selected index as snapshot int state, starting at zero.
 */
package app.core;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class SelectedIndexState {
    public final ParcelableSnapshotMutableIntState selectedIndex = CommonUtils.createMutableIntState(0);
}
