/*
 * A two-argument suspend lambda whose body does nothing except check its incoming result and
 * return Unit. Calling it makes a fresh instance for each call and runs its body with Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaStub extends LambdaImpl implements Function2 {
    public SuspendLambdaStub(int arity, Resumable completion) {
        super(arity, completion);
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        // The first argument is ignored; each call yields a new instance with arity 2 bound to the
        // given completion.
        return new SuspendLambdaStub(2, completion);
    }

    @Override
    public final Object invoke(Object _this, Object obj) {
        // The first argument is cast to ScopeReceiver and the second to Resumable, so arguments of
        // other types throw ClassCastException.
        SuspendLambdaStub suspendLambda = (SuspendLambdaStub) create((ScopeReceiver) _this, (Resumable) obj);
        Unit unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before Unit is returned.
        Intrinsics.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
