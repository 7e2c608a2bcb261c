// Shrunk name of the Compose runtime's snapshot mutation policies: K = structuralEqualityPolicy().
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class UN {
    public static final SnapshotMutationPolicy<Object> K = SnapshotStateKt.structuralEqualityPolicy();

    private UN() {
    }
}
