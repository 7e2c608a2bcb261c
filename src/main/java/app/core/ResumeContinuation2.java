/*
 * Holds suspension state for FlowHolder.execute. On resume it records the result, sets label's
 * sign bit and calls execute again, passing this object as the continuation and null as the middle
 * argument.
 */
package app.core;

import app.core.PA;

public final class ResumeContinuation2 extends PA {
    public FlowHolder savedHolder;
    public final FlowHolder holder;
    public Object result;
    public JsonTree savedTree;
    public int label;

    public ResumeContinuation2(FlowHolder flowHolder, PA completion) {
        super(completion);
        this.holder = flowHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowHolder.execute(this.holder, null, this);
    }
}
