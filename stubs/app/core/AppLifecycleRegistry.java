// androidx.lifecycle's LifecycleRegistry under a shrunk name: hands on to a real LifecycleRegistry for its owner.
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;

public class AppLifecycleRegistry extends kj0 {
    public final LifecycleRegistry registry;

    public AppLifecycleRegistry(androidx.lifecycle.LifecycleOwner owner) {
        this.registry = new LifecycleRegistry(owner);
    }

    public void handleEvent(LifecycleEvent event) {
        registry.handleLifecycleEvent(event.toEvent());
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
