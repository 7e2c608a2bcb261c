package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pixie.ai.task.data.model.TaskEntity;

/** A click on one planned task's card in the assistant panel: onTaskClick gets the task's place in the plan. */
public final class TaskClickAction implements Action2 {
    public final List tasks;
    public final TaskEntity task;
    public final Function1 onTaskClick;

    public TaskClickAction(List tasks, TaskEntity task, Function1 onTaskClick) {
        this.tasks = tasks;
        this.task = task;
        this.onTaskClick = onTaskClick;
    }

    @Override
    public Object invoke() {
        return onTaskClick.invoke(Integer.valueOf(tasks.indexOf(task)));
    }
}
