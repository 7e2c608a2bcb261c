package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Frame of BoardWidgetTask.collectChangedIds across its emits. */
public final class ChangedIdsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BoardWidgetTask owner;
    public int[] ids;
    private final BoardWidgetTask task;

    public ChangedIdsContinuation(BoardWidgetTask task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return task.collectChangedIds(ids, this);
    }
}
