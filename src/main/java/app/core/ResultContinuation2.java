/*
 * Suspension frame for a MutableStateFlowImpl call. It keeps the fields the suspended call needs
 * across resumption. On resume it records the delivered value and re-enters the outer instance's
 * intercept with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class ResultContinuation2 extends SuspendFrame {
    public final MutableStateFlowImpl outer;
    public MutableStateFlowImpl flow;
    public Object savedState;
    public Continuation<Object> collector;
    public FlowSlot slot;
    public Job elementKey;
    public Object result;
    public int label;

    public ResultContinuation2(MutableStateFlowImpl mutableStateFlowImpl, Resumable resumable) {
        super(resumable);
        this.outer = mutableStateFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        this.outer.intercept(null, this);
        // The marker is returned whatever intercept yields.
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
