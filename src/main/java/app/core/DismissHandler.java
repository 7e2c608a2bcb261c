/*
 * Reacts to a dialog closing. One listener class serves several owners, and kind decides how owner
 * is cast and what runs. Kind 0 refreshes a create sheet's date text. Kinds 1 and 4 cancel the
 * owner's coroutine scope. Kind 3 clears a flag on the home activity. Kind 2 logs the end of a
 * focus session and, when an update is pending, completes the focused task. Owner and kind must be
 * paired when the handler is built, because a mismatched owner fails its cast only at dismissal.
 */
package app.core;

import android.content.DialogInterface;
import android.os.Bundle;

import kotlinx.coroutines.CoroutineScope;

import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.ui.home.HomeActivity;
import pixie.clear.todo.ui.task.TaskItem;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    /**
     * Picks the branch in onDismiss, and with it the type that owner is cast to.
     */
    public final int kind;
    /**
     * Object whose state the dismissal changes; the type it must have depends on kind.
     */
    public final java.lang.Object owner;

    public DismissHandler(java.lang.Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Any kind other than 0 to 4 falls to the task row branch, so an unexpected kind fails
        // at that cast rather than being ignored.
        switch (kind) {
            case 0:
                TaskCreateSheet sheet = (TaskCreateSheet) owner;
                sheet.updateDateText();
                return;
            case 1:
                DialogScopeOwner dialog = (DialogScopeOwner) owner;
                // Cancels the coroutines started in the owner's scope, with no cause, so work tied
                // to the dialog stops when it closes.
                CoroutineScopes.cancel((CoroutineScope) dialog.scope, null);
                return;
            case 2:
                FocusTimerFragment focusFragment = (FocusTimerFragment) owner;
                // The stop event records the session length, endState as status, and a result. The
                // result is na without a focus task; otherwise it is done when an update is
                // pending and abort when not.
                Bundle durationBundle = new Bundle();
                durationBundle.putLong("duration", focusFragment.getDurationMillis());
                durationBundle.putInt("status", focusFragment.endState);
                if (focusFragment.focusTask == null) {
                    durationBundle.putString("result", "na");
                } else {
                    durationBundle.putString("result", focusFragment.pendingUpdate ? "done" : "abort");
                }
                AppUtils.logEvent(durationBundle, "action_focus_stop");
                // A pending update completes the focused task; without one, only the event is
                // logged and the state is reset below.
                if (focusFragment.pendingUpdate) {
                    focusFragment.needsRefresh = false;
                    FocusTimerBinding focusBinding = focusFragment.binding;
                    if (focusBinding == null) {
                        // A null binding here raises the uninitialized-property error; the throw
                        // after it only stops the path from going on.
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // The posted lambda reads focusTask when it runs later, not now. The
                    // non-recurring branch below has already set focusTask to null by then, so in
                    // that case the task is rebound as null.
                    Runnable focusRunnable = () -> focusFragment.bindTask(focusFragment.focusTask);
                    focusBinding.getRoot().post(focusRunnable);
                    TaskItem taskItem = focusFragment.taskItem;
                    // Recurring items are completed through the repository with true. Other tasks
                    // only have their entity marked done, and then the focus task is cleared.
                    if (taskItem != null && TaskRepositoryKt.isRecurring(taskItem)) {
                        TaskItem taskItem2 = focusFragment.taskItem;
                        AppUtils.checkNotNull(taskItem2);
                        TaskRepositoryKt.complete(taskItem2, focusFragment.repository, true, null);
                    } else {
                        TaskItem taskItem3 = focusFragment.taskItem;
                        if (taskItem3 != null) {
                            TaskEntity taskEntity = taskItem3.task;
                            if (taskEntity != null) {
                                TaskEntity taskEntity2 = taskEntity;
                                TaskRepositoryKt.markDone(taskEntity2);
                            }
                        }
                        focusFragment.focusTask = null;
                    }
                    Bundle completionBundle = new Bundle();
                    completionBundle.putString("from", "focus");
                    AppUtils.logEvent(completionBundle, "task_complete");
                    // Static counter, raised once for each task completed from focus.
                    AnalyticsState.completedCount++;
                }
                // Reset on every kind-2 dismissal, whether or not a task was completed, so the
                // next session starts with no end state and no pending update.
                focusFragment.endState = 0;
                focusFragment.pendingUpdate = false;
                return;
            case 3:
                HomeActivity activity2 = (HomeActivity) this.owner;
                // Only clears the activity's permissionRequested flag; nothing else is touched.
                activity2.permissionRequested = false;
                return;
            case 4:
                ComponentContainer container = (ComponentContainer) owner;
                // Same as kind 1, but for the scope of a component container.
                CoroutineScopes.cancel((CoroutineScope) container.scope, null);
                return;
            default:
                // The row swiped open for the move is drawn back in place.
                TaskHolder holder = (TaskHolder) owner;
                holder.adapter.refresh();
                return;
        }
    }
}
