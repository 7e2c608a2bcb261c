/*
 * A coroutine body that copies an IntStateHost's current value into a snapshot int state. create
 * clones it with a new continuation, and invoke runs that clone straight away. invokeSuspend has
 * no suspension point, so each run finishes in a single step.
 */
package app.core;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class IntStateUpdater extends LambdaImpl implements Function2 {
    public final IntStateHost hostState;
    public final ParcelableSnapshotMutableIntState targetState;

    public IntStateUpdater(IntStateHost intStateHost, ParcelableSnapshotMutableIntState parcelableSnapshotMutableIntState, Continuation resumable) {
        super(2, resumable);
        this.hostState = intStateHost;
        this.targetState = parcelableSnapshotMutableIntState;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new IntStateUpdater(this.hostState, this.targetState, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IntStateUpdater) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before any state is written.
        Intrinsics.throwOnFailure(obj);
        // The host's current value is read and written into the target at the moment the body
        // runs.
        this.targetState.setIntValue(this.hostState.readState());
        return unit;
    }
}
