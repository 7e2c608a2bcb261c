/*
 * A two-argument suspend lambda whose body rethrows a failed resume result and otherwise completes
 * with Unit. invoke builds a fresh copy through create, keeping the same $block, and runs it.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ConnectionSuspendLambda extends LambdaImpl implements Invokable2 {
    public final Invokable1 $block;

    public ConnectionSuspendLambda(Continuation continuation, Invokable1 function1) {
        super(2, continuation);
        this.$block = function1;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConnectionSuspendLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance, so one run's continuation state never leaks into another
        // run.
        return new ConnectionSuspendLambda(continuation, this.$block);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendState = SB.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
