package unnamed;

import app.core.AppUtils;
import app.core.CoroutineScope2;
import app.core.CoroutineSingletons;
import app.core.Function2;
import app.core.LambdaImpl;
import app.core.Resumable;
import app.core.Unit;

public final class CoroutineAction extends LambdaImpl implements Function2 {
    public CoroutineAction(int arity, Resumable resumable) {
        super(arity, resumable);
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        // Each call gets a fresh instance, and the first argument is not kept.
        return new CoroutineAction(2,resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The action runs straight away and its result is discarded; callers always get Unit.
        CoroutineAction action = (CoroutineAction) create((CoroutineScope2) obj, (Resumable) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the value passed in carries a failure; otherwise it finishes at once with Unit
        // and never suspends.
        AppUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
