// The Compose runtime's snapshot mutation policies under the names the lowered code reads them by.
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StatePolicies {
    /** structuralEqualityPolicy(), mutableStateOf's default. */
    public static final SnapshotMutationPolicy<Object> DEFAULT = SnapshotStateKt.structuralEqualityPolicy();

    /** The same policy, as the snapshot observer (SnapshotObserver.kt) names it. */
    public static final SnapshotMutationPolicy<Object> DEFAULT_POLICY = DEFAULT;

    private StatePolicies() {
    }
}
