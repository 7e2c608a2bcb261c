package app.core

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import clear.todo.list.calendar.task.board.R
import com.google.android.material.checkbox.MaterialCheckBox
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.task.TaskItem

/**
 * A task row of a BoardTaskAdapter: title (title_txt), flag (flag_view) and status box
 * (status_cb). Subclasses bind the listeners in bindItem and call the update methods.
 */
abstract class BaseViewHolder(view: View, @JvmField val adapter: BoardTaskAdapter) : ItemHolder(view) {
    /** The item bound last, or null before the first bind. */
    var item: TaskItem? = null

    /** The calendar's view model, through which a swiped calendar occurrence is deleted. */
    val calendarBoarViewModel: Any?
        get() = HomeActivity.instance?.calendarBoardFragment?.viewModel

    abstract fun bindItem(taskItem: TaskItem, position: Int)

    /** The row's content, the target of its clicks. */
    val flContent: View
        get() = itemView

    /**
     * A tap on the row: in the task picker (TaskListFragment) it chooses the task and closes the
     * picker; elsewhere it opens the task's editor.
     */
    open fun onClick(v: View) {
        val taskItem = item ?: return
        val picker = adapter.listeners.firstOrNull { it is TaskListFragment } as TaskListFragment?
        if (picker != null) {
            picker.selectedTask = taskItem.task
            picker.currentSelectedTask = taskItem
            picker.onConfirm(taskItem.task)
            picker.dismiss()
            return
        }
        HomeActivity.instance?.showTaskEditor(taskItem.task, taskItem.displayDate, taskItem.event)
    }

    /** The task's title, struck through once it is completed. */
    fun updateTitle(taskItem: TaskItem) {
        val title = itemView.findViewById<TextView>(R.id.title_txt) ?: return
        title.text = taskItem.task.title
        title.paintFlags = if (taskItem.isCompleted()) {
            title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    /** The flag mark shows only for a flagged task, in its board's colour. */
    fun updateFlag(taskItem: TaskItem) {
        val flag = itemView.findViewById<View>(R.id.flag_view) ?: return
        flag.visibility = if (taskItem.task.flag != 0) View.VISIBLE else View.INVISIBLE
        val color = (CategoryColor.byCategory[taskItem.task.category] ?: CategoryColor.DEFAULT).color
        flag.setBackgroundColor(color)
    }

    /** The status box follows the item's completion. */
    fun updateStatus(taskItem: TaskItem) {
        val status = itemView.findViewById<MaterialCheckBox>(R.id.status_cb) ?: return
        this.item = taskItem
        val completed = taskItem.isCompleted()
        if (status.isChecked != completed) {
            status.isChecked = completed
        }
    }
}
