/*
 * A continuation frame for DensityDelegate2.withTimeout. When resumed it keeps the result, sets
 * the sign bit of stateFlags while keeping the lower bits, and calls withTimeout again with 0 and
 * null plus itself. That frame carries the saved result and flags.
 */
package app.core;

public final class SuspendStateMachine2 extends ContinuationBase {
    public Object result;
    public final DensityDelegate2 owner;
    public int stateFlags;
    public JobHandle continuation;

    public SuspendStateMachine2(DensityDelegate2 delegate2, ParentContinuation parentContinuation) {
        super(parentContinuation);
        this.owner = delegate2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.stateFlags | Integer.MIN_VALUE;
        this.stateFlags = i;
        return this.owner.withTimeout(0L, null, this);
    }
}
