/*
 * Handles a dialog button press for a FocusTimerFragment. It first updates the fragment's current
 * task, then starts a focus session when the listener was built with the flag set.
 */
package app.core;

import android.content.DialogInterface;

import pixie.clear.todo.ui.task.TaskItem;

public final class TaskDialogClickListener implements DialogInterface.OnClickListener {

    public final FocusTimerFragment owner;
    public final boolean runFocusTimer;

    public TaskDialogClickListener(FocusTimerFragment owner, boolean runFocusTimer) {
        this.owner = owner;
        this.runFocusTimer = runFocusTimer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TaskItem taskItem = owner.taskItem;
        // Passes null as the task when the fragment has no current TaskItem; the update still
        // runs.
        FocusTimerFragment.updateTask(this.owner, taskItem != null ? taskItem.task : null, null, 6);
        // Focus is started only after the update, so it runs against the task as just updated.
        if (this.runFocusTimer) {
            owner.startFocus();
        }
    }
}
