// androidx.lifecycle's LifecycleRegistry under a shrunk name: hands on to a real LifecycleRegistry for its owner and
// keeps its current state in d (as LifecycleState).
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class vj0 extends kj0 {
    public final LifecycleRegistry registry;
    public LifecycleState d;

    public vj0(LifecycleOwner owner) {
        this.registry = new LifecycleRegistry(owner);
        this.d = LifecycleState.values()[registry.getCurrentState().ordinal()];
    }

    public void handleEvent(LifecycleEvent event) {
        registry.handleLifecycleEvent(event.toEvent());
        d = LifecycleState.values()[registry.getCurrentState().ordinal()];
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        registry.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        registry.removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return registry.getCurrentState();
    }
}
