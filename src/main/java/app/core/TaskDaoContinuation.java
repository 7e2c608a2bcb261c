/*
 * Continuation frame for LifecycleUtils.loadTasks. On resume it stores the result, sets the sign
 * bit of label while keeping its other bits, and re-enters loadTasks with itself.
 */
package app.core;

import java.util.List;

import pixie.ai.task.data.model.TaskDao;

public final class TaskDaoContinuation extends ContinuationFrame {
    public TaskDao dao;
    public List items;
    public Object result;
    public int label;

    public TaskDaoContinuation(Resumable resumable) {
        super(resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LifecycleUtils.loadTasks(null, null, this);
    }
}
