/*
 * A coroutine body that, when it runs, marks the held loader ready and then calls the loader's
 * callback with null. invoke builds a fresh instance bound to the given continuation and runs it
 * at once. Each instance made by create shares the same loader.
 */
package app.core;

public final class ResumeLambda extends LambdaImpl implements BinaryFunction {
    public final Loader state;

    public ResumeLambda(Loader state, Resumable resumable) {
        super(2, resumable);
        this.state = state;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new ResumeLambda(state, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeLambda) create((CoroutineScope2) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendSignal = SB.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the loader is touched, so ready stays
        // unchanged on failure.
        RuntimeUtils.throwOnFailure(obj);
        Loader loader = state;
        loader.ready = true;
        loader.callback.onResult(null);
        return UnitValue.INSTANCE;
    }
}
