// Compose foundation's LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode (internal) as the
// localToScreen reference reads it: the state holding the node's layout coordinates.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TextInputNode {
    public final MutableState layoutCoordinatesState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
