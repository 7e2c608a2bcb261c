/*
 * A continuation frame for SuspendingOperation.execute. On resume it records the result, sets the
 * sign bit of label, and calls execute again with itself as the frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartState extends ContinuationImpl {
    public SuspendingOperation child;
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public SuspendRestartState(SuspendingOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendingOperation.execute(this.owner, this);
    }
}
