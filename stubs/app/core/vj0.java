// androidx.lifecycle's LifecycleRegistry under another shrunk name: AppLifecycleRegistry that also keeps its current
// state in d (as LifecycleState).
package app.core;

import androidx.lifecycle.LifecycleOwner;

public final class vj0 extends AppLifecycleRegistry {
    public LifecycleState d;

    public vj0(LifecycleOwner owner) {
        super(owner);
        this.d = LifecycleState.values()[registry.getCurrentState().ordinal()];
    }

    @Override
    public void handleEvent(LifecycleEvent event) {
        super.handleEvent(event);
        d = LifecycleState.values()[registry.getCurrentState().ordinal()];
    }
}
