// Compose runtime's DerivedStateObserver as the snapshot observer registers it: while a derived state calculates,
// the observer's reads are skipped (start counts up, done counts down).
package app.core;

import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.DerivedStateObserver;

public final class StateReadObserver implements DerivedStateObserver {
    public final SnapshotObserver owner;
    public final int kind;

    public StateReadObserver(SnapshotObserver owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void start(DerivedState<?> derivedState) {
        owner.setSkipping(owner.getSkipping() + 1);
    }

    @Override
    public void done(DerivedState<?> derivedState) {
        owner.setSkipping(owner.getSkipping() - 1);
    }
}
