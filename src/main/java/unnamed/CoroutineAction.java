/*
 * Suspend lambda over a CoroutineScope whose body does no work. invoke builds a fresh instance
 * through create, runs invokeSuspend once with Unit and returns Unit. create ignores the scope and
 * always passes arity 2.
 */
package unnamed;

import app.core.LambdaImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineAction extends LambdaImpl implements Function2 {
    public CoroutineAction(int arity, Continuation resumable) {
        super(arity, resumable);
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new CoroutineAction(2,resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineAction action = (CoroutineAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming value is a failed Kotlin Result; otherwise the coroutine
        // completes with Unit straight away.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
