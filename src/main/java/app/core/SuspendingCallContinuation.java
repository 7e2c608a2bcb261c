/*
 * Continuation that holds the values saved across a suspending call to StateWaiter.awaitIdle.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public TriggerPhase phase;
    public DensityDelegate2 delegate;
    public Object result;
    public boolean savedFlag;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the sign bit of label is set before awaitIdle is entered again
        // with this continuation and null arguments.
        this.label |= Integer.MIN_VALUE;
        return StateWaiter.awaitIdle(null, false, null, this);
    }

    public SuspendingCallContinuation(Resumable resumable) {
        super(resumable);
    }
}
