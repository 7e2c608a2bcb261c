/*
 * Holds the saved locals, step label and resumed result of a suspended
 * TaskEventRepository.buildTaskEvents call, and resumes that call by invoking the method again
 * with itself.
 */
package app.core;

import java.util.Date;
import java.util.Map;

import pixie.ai.task.data.model.EventEntity;

/**
 * Continuation state of {@code TaskEventRepository.buildTaskEvents}.
 */
public final class SuspendContinuation2 extends ContinuationBase {
    public Object first;
    public Map params;
    public Object second;
    public Date date;
    public Object third;
    public Object fourth;
    public Object fifth;
    public EventEntity event;
    public boolean flagU;
    public boolean flagV;
    public Object result;
    public int label;
    public final TaskEventRepository host;

    public SuspendContinuation2(TaskEventRepository host, ContinuationBase completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters buildTaskEvents with null and false arguments
        // and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.host.buildTaskEvents(null, false, false, this);
    }
}
