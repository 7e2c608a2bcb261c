package app.core

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import pixie.ai.task.data.model.TaskEntity

/** Opens a task from outside the task lists. */
object TaskNavigator {
    /**
     * The focus tab's task picker (TaskListFragment) with task marked. The focus tab reads its task
     * (ARG_FOCUS_TASK) as it makes its view, so the task picked is handed on that way and the view
     * is made again.
     */
    @JvmStatic
    fun showTaskBottomSheet(fragmentManager: FragmentManager, task: TaskEntity) {
        if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) {
            TaskListFragment(task) { picked ->
                fragmentManager.fragments.filterIsInstance<FocusTimerFragment>().firstOrNull()?.let { focus ->
                    focus.arguments = Bundle().apply { putParcelable("ARG_FOCUS_TASK", picked) }
                    // Apart: in one transaction, detach and attach cancel out.
                    fragmentManager.beginTransaction().detach(focus).commitNow()
                    fragmentManager.beginTransaction().attach(focus).commitNow()
                }
            }.show(fragmentManager, "task_list")
        }
    }
}
