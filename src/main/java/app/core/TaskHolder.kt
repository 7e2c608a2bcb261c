package app.core

import android.widget.PopupWindow
import pixie.clear.todo.ui.task.TaskItem

/**
 * A task row that can complete its task: the bound item, the stores it writes through, and the
 * list updates after a change.
 */
interface TaskHolder {
    /** The row's task, null before one is bound. */
    fun getItem(): TaskItem?

    /** The task store the row writes through (a TaskRepository4). */
    val scope: Any?

    /** The occurrence store of repeating tasks. */
    val themeCache: TaskEventRepository

    /** The row's view binding. */
    val viewBinding: Any?

    /** The row's open menu, if any. */
    val popup: PopupWindow?

    /** Redraws the row (its task was deleted meanwhile). */
    fun updateUi()

    /** Saves the item's new state and redraws it. */
    fun persistTask(task: TaskItem)

    /** Reloads the list the row is in. */
    fun refreshList()
}
