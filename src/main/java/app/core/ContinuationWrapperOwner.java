/*
 * Resumption state for SuspendingTask.execute: invokeSuspend stores the result, sets the sign bit
 * of label and calls execute again with this object.
 */
package app.core;

import app.core.PA;

public final class ContinuationWrapperOwner extends PA {
    public final SuspendingTask owner;

    public Object result;

    public int label;

    public SuspendingTask current;

    public ContinuationWrapperOwner(SuspendingTask task, PA wrapped) {
        super(wrapped);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
