package app.core;

import java.util.Iterator;

import pixie.ai.task.data.model.TaskEntity;

/**
 * Resume state for processTasks. The fields keep the iterator and the current entity across
 * suspensions.
 */
public final class TaskEntityContinuation extends PA {
    public Iterator iterator;
    public TaskEntity entity;
    public Object result;
    public int stateBits;
    public final TaskRepository4 this$0;

    public TaskEntityContinuation(TaskRepository4 taskRepository4, PA continuation) {
        super(continuation);
        this.this$0 = taskRepository4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so deleteSubTasks continues from the stored
        // state.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.deleteSubTasks(null, this);
    }
}
