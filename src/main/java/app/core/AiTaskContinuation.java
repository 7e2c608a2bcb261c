/*
 * Suspension state for a routine that awaits tasks: it keeps the DAO and task lists across
 * suspension and re-enters AndroidUtils.awaitTasks with itself when resumed.
 */
package app.core;

import java.util.List;

import pixie.ai.task.data.model.TaskDao;

public final class AiTaskContinuation
extends SuspendBlock {
    public TaskDao taskDao;
    public List tasks;
    public List pendingTasks;
    public Object result;
    public int label;

    public AiTaskContinuation(Resumable resumable) {
        super(resumable);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit on the label before re-entry, together with the stored result.
        this.label |= Integer.MIN_VALUE;
        return AndroidUtils.awaitTasks(null, null, null, this);
    }
}
