package app.core

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.task.TaskItem

/**
 * A task row of a BoardTaskAdapter that can complete its task: the bound item, the stores it
 * writes through, and the list updates after a change. CheckedChangeHandler's and
 * TextChangeListener's default cases and TaskSwipeActionListener work on it.
 */
abstract class TaskHolder(view: View, @JvmField val adapter: BoardTaskAdapter) : ItemHolder(view) {
    @JvmField
    val applicationContext: Context = adapter.context.applicationContext

    /** The calendar's view model, through which a swiped calendar occurrence is deleted. */
    val calendarBoarViewModel: Any?
        get() = HomeActivity.instance?.calendarBoardFragment?.viewModel

    /** The row's task, null before one is bound. */
    abstract fun getItem(): TaskItem?

    /** The executor a task request runs on (TaskRunnerSuspend, the shrunk name's other role); set by its owner. */
    lateinit var executor: TaskRequest.Executor

    /** The task store the row writes through (a TaskRepository4). */
    val scope: Any?
        get() = AppContext.get().taskRepository()

    /** The occurrence store of repeating tasks. */
    val themeCache: TaskEventRepository
        get() = TaskEventRepository.instance
            ?: TaskEventRepository(applicationContext).also { TaskEventRepository.instance = it }

    /** The row's views that its swipe hint (a swipeable row's) and its sub-task progress read. */
    @JvmField
    val binding: TaskItemBinding = TaskItemBinding(view)

    /** The store that counts the row's sub-tasks (loadTaskProgress). */
    @JvmField
    var taskAndEventData: TaskAndEventStore? = TaskAndEventStore(applicationContext)

    /** The row's view binding, where a row's listeners read it. */
    open val viewBinding: Any?
        get() = null

    /** The row's open menu, if any. */
    open val popup: PopupWindow?
        get() = null

    /** Redraws the list (the row's task was deleted meanwhile). */
    fun updateUi() = adapter.refresh()

    /** Redraws the item's row in its new state. */
    fun persistTask(task: TaskItem) {
        val position = adapter.positionOf(task)
        if (position >= 0) adapter.notifyItemChanged(position)
    }

    /** Redraws the list the row is in; the stored change reloads it where it watches the store. */
    fun refreshList() = adapter.refresh()
}
