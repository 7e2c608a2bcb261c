/*
 * The frame records the result it was resumed with and its label. invokeSuspend then calls
 * task.emit again, passing this frame, so emit can continue from where it waited.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Frame of BoardWidgetTask.emit (kind 1) while it waits for the previous child to finish. */
public final class ScopedEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BoardWidgetTask owner;
    public Object value;
    private final BoardWidgetTask task;

    public ScopedEmitContinuation(BoardWidgetTask task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as one being resumed, not a call entered afresh.
        this.label |= Integer.MIN_VALUE;
        return task.emit(null, this);
    }
}
