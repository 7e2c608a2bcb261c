/*
 * Resumption state for TaskEventRepository.deleteEvent: invokeSuspend stores the result, sets the
 * sign bit of label and calls deleteEvent again with null arguments and this object.
 */
package app.core;

import app.core.PA;

public final class ContinuationWrapper extends PA {
    public final TaskEventRepository owner;

    public int label;

    public Object result;

    public String tag;

    public ContinuationWrapper(TaskEventRepository taskEventRepository, PA continuation) {
        super(continuation);
        this.owner = taskEventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteEvent(null, null, this);
    }
}
