// The Compose runtime's structural equality policy under the shrunk name: it hands on to structuralEqualityPolicy().
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class SnapshotPolicies implements SnapshotMutationPolicy<Object> {
    /**
     * Not the same object as structuralEqualityPolicy(), so identity checks against it fail.
     */
    public static final SnapshotPolicies STRUCTURAL = new SnapshotPolicies(SnapshotStateKt.structuralEqualityPolicy());

    private final SnapshotMutationPolicy<Object> policy;

    private SnapshotPolicies(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return policy.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return policy.merge(previous, current, applied);
    }
}
