package app.core;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

/**
 * Coroutine body that runs once per invocation and returns Unit without suspending. create gives
 * each run a fresh instance bound to the same two states.
 */
public final class IntStateUpdater extends LambdaImpl implements Function2 {
    public final IntStateHost hostState;
    public final ParcelableSnapshotMutableIntState targetState;

    public IntStateUpdater(IntStateHost intStateHost, ParcelableSnapshotMutableIntState parcelableSnapshotMutableIntState, Resumable resumable) {
        super(2, resumable);
        this.hostState = intStateHost;
        this.targetState = parcelableSnapshotMutableIntState;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new IntStateUpdater(this.hostState, this.targetState, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IntStateUpdater) create((CoroutineScope2) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is rethrown before either state is touched.
        Intrinsics.throwOnFailure(obj);
        // hostState is read when the body runs, not when the instance is created.
        this.targetState.i(this.hostState.readState());
        return unit;
    }
}
