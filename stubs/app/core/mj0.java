// androidx.lifecycle's LifecycleCoroutineScopeImpl under a shrunk name: a coroutine scope tied to the lifecycle b,
// cancelled (and the observer removed) once that lifecycle is destroyed.
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class mj0 implements LifecycleEventObserver, CoroutineScope {
    public final kj0 b;
    public final CoroutineContext c;

    public mj0(kj0 lifecycle, CoroutineContext coroutineContext) {
        this.b = lifecycle;
        this.c = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return c;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (b.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            b.removeObserver(this);
            JobKt.cancel(c, null);
        }
    }
}
