package app.core

import androidx.fragment.app.FragmentManager
import pixie.ai.task.data.model.TaskEntity

/** Opens a task from outside the task lists. */
object TaskNavigator {
    /** The task's edit sheet, as HomeActivity.showTaskEditor opens it. */
    @JvmStatic
    fun showTaskBottomSheet(fragmentManager: FragmentManager, task: TaskEntity) {
        if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) {
            TaskCreateSheet(task, null, "focus", null).show(fragmentManager, "create_task")
        }
    }
}
