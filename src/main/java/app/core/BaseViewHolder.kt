package app.core

import android.graphics.Paint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.view.View
import android.widget.TextView
import clear.todo.list.calendar.task.board.R
import com.google.android.material.checkbox.MaterialCheckBox
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.task.TaskItem
import pixie.ui.widgets.SwipeLayout

/**
 * A task row (a TaskHolder) of a BoardTaskAdapter: title (title_txt), flag (flag_view) and status
 * box (status_cb). Subclasses bind the listeners in bindItem and call the update methods.
 */
abstract class BaseViewHolder(view: View, adapter: BoardTaskAdapter) : TaskHolder(view, adapter) {
    /** The item bound last, or null before the first bind. */
    @JvmField
    var item: TaskItem? = null

    override fun getItem(): TaskItem? = item

    /** The sub-task count loading for the bound item, if any. */
    private var progressJob: Job? = null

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

    /** The date line loading for the bound item, if any. */
    private var dateJob: Job? = null

    /** The theme of the board the row is drawn in. */
    val boardTheme: BoardTheme
        get() = adapter.boardTheme

    /** The store that finds a repeating task's occurrence on the row's day (loadOccurrence). */
    val occurrenceLoader: TaskEventRepository
        get() = themeCache

    /**
     * The task's title, struck through once it is completed, and under it the task's date line
     * (taskTitle, TaskTitleCoroutine.kt); a line still loading for the task the recycled row showed
     * before is dropped.
     */
    fun updateTitle(taskItem: TaskItem) {
        val title = itemView.findViewById<TextView>(R.id.title_txt) ?: return
        title.text = taskItem.task.title
        title.paintFlags = if (taskItem.isCompleted()) {
            title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        itemView.findViewById<TextView>(R.id.date_txt)?.visibility = View.GONE
        dateJob?.cancel()
        dateJob = CoroutineScope(Dispatchers.Main).launch { taskTitle(taskItem) }
    }

    /** Shows the task's date line in its colour (null keeps the text's own). */
    fun updateRow(title: CharSequence, color: Int?) {
        val date = itemView.findViewById<TextView>(R.id.date_txt) ?: return
        date.text = title
        if (color != null) date.setTextColor(color)
        date.visibility = View.VISIBLE
    }

    /** The flag mark shows only for a flagged task, in its board's colour. */
    fun updateFlag(taskItem: TaskItem) {
        val flag = itemView.findViewById<View>(R.id.flag_view) ?: return
        flag.visibility = if (taskItem.task.flag != 0) View.VISIBLE else View.INVISIBLE
        val color = (CategoryColor.byCategory[taskItem.task.category] ?: CategoryColor.DEFAULT).color
        flag.setBackgroundColor(color)
    }

    /**
     * A row whose layout is a SwipeLayout opens its actions (TaskSwipeActionListener: reschedule,
     * move, edit, delete) when swiped left, where the adapter lets rows be swiped; it is drawn
     * closed on each bind.
     */
    fun bindSwipeActions(taskItem: TaskItem) {
        val row = itemView as? SwipeLayout ?: return
        row.swipeEnabled = adapter.swipeEnabled
        row.offset = 0
        row.findViewById<View>(R.id.swipe_delete)?.setOnClickListener(TaskSwipeActionListener(this, taskItem, 0))
        row.findViewById<View>(R.id.swipe_move)?.setOnClickListener(TaskSwipeActionListener(this, taskItem, 1))
        row.findViewById<View>(R.id.swipe_reschedule)?.setOnClickListener(TaskSwipeActionListener(this, taskItem, 2))
        row.findViewById<View>(R.id.swipe_edit)?.setOnClickListener(TaskSwipeActionListener(this, taskItem, 3))
        // A swipeable row plays the swipe-left hint (AutoSwipeHint) once per install.
        if (row.swipeEnabled) AutoSwipeHint(null, this, taskItem).invoke(null, null)
        // The row shows how many of its sub-tasks are done (loadTaskProgress); a count still loading
        // for the task the recycled row showed before is dropped.
        progressJob?.cancel()
        progressJob = CoroutineScope(Dispatchers.Main).launch { loadTaskProgress(this@BaseViewHolder, taskItem) }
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
