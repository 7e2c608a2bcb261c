// Compose runtime's derivedStateObservers() under a shrunk name: the observers told when a derived state starts and
// ends its calculation on this thread.
package app.core;

import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;

public final class StateObservation {
    private StateObservation() {
    }

    public static MutableVector<DerivedStateObserver> observers() {
        return SnapshotStateKt.derivedStateObservers();
    }
}
