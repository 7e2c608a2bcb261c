/*
 * Suspend block that sets the visibility state to true and completes without suspending. invoke
 * builds a fresh instance through create on each call, sharing one state object.
 */
package app.core;

import app.core.It0;
import app.core.RB;
import app.core.v90;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetTrueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final It0 visibilityState;

    public SetTrueContinuation(final It0 visibilityState,
            final Continuation completion) {
        super(2, completion);
        this.visibilityState = visibilityState;
    }


    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return (Continuation) (new SetTrueContinuation(visibilityState, completion));
    }


    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // scope is cast to RB before create, so a non-RB argument throws ClassCastException even
        // though create ignores the value.
        return ((SetTrueContinuation) this.create((RB) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(final Object $result) {
        // If this call throws, the state is never set.
        v90.k0($result);

        this.visibilityState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
