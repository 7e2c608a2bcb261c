/*
 * Runs, as a coroutine body taking two arguments, a one-step update on a Loader: it marks the
 * loader ready and then calls its callback's onResult with null. invoke builds a fresh instance
 * through create on every call, and invokeSuspend returns bg1.a directly without returning the
 * suspended marker.
 */
package app.core;

import kotlin.coroutines.Continuation;
import app.core.SB;
import app.core.bg1;
import app.core.c00;
import app.core.k41;
import app.core.v90;

public final class StateResetContinuation extends k41 implements c00 {
    public final Loader loader;

    public StateResetContinuation(final Loader loader, final Continuation<Object> continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        return ((StateResetContinuation) create(object, (Continuation<Object>) object2)).invokeSuspend(bg1.a);
    }

    @Override
    public final Continuation<Object> create(Object object, Continuation<Object> continuation) {
        return new StateResetContinuation(loader, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object COROUTINE_SUSPENDED = SB.COROUTINE_SUSPENDED;
        v90.k0(object);
        // ready is set before the callback runs, so code reached from onResult already sees it
        // true.
        loader.ready = true;
        loader.callback.onResult(null);
        return bg1.a;
    }
}
