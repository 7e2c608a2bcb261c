// androidx.lifecycle's Lifecycle under a shrunk name: a(observer) is its addObserver.
package app.core;

import androidx.lifecycle.LifecycleObserver;

public abstract class kj0 extends AppLifecycle {
    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }
}
