/*
 * When run, this Runnable wraps its task and callback in a TaskWrapper and hands that wrapper to
 * the owner's executor. The task therefore runs later on that executor, not on the thread that
 * calls run. The kind field chooses the TaskWrapper mode.
 */
package app.core;

public final class ExecutorTask implements Runnable {
    public final DragInfo callback;
    public final int kind;
    public final TaskExecutorOwner owner;
    public final Runnable task;

    public ExecutorTask(TaskExecutorOwner owner, Runnable task, DragInfo callback, int i) {
        this.kind = i;
        this.owner = owner;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind maps to a TaskWrapper mode: kind 0 gives mode 0 and kind 1 gives mode 2. Any other
        // kind, for example 5, gives mode 1.
        switch (this.kind) {
            case 0:
                TaskExecutorOwner owner = this.owner;
                DragInfo callback = this.callback;
                Runnable task = this.task;
                TaskWrapper taskWrapper = new TaskWrapper(task, callback, 0);
                // This only submits the wrapper; run returns without waiting for it.
                owner.executor.execute(taskWrapper);
                return;
            case 1:
                TaskExecutorOwner owner2 = this.owner;
                DragInfo callback2 = this.callback;
                Runnable task2 = this.task;
                TaskWrapper taskWrapper2 = new TaskWrapper(task2, callback2, 2);
                owner2.executor.execute(taskWrapper2);
                return;
            default:
                TaskExecutorOwner owner3 = this.owner;
                DragInfo callback3 = this.callback;
                Runnable task3 = this.task;
                TaskWrapper taskWrapper3 = new TaskWrapper(task3, callback3, 1);
                owner3.executor.execute(taskWrapper3);
                return;
        }
    }
}
