/*
 * Builds the fragment's task list. For each board it loads a calendar view model, keeps that
 * board's unfinished tasks that are not pure events, and nests them as child rows under a row for
 * the board. Only boards that end up with children go to the adapter. A running row count then
 * decides how far the list expands: when the total is below 10, every expandable row up to the
 * adapter's expand level opens; otherwise only the first board opens, and only when it alone
 * counts fewer than 10.
 */
package app.core

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.task.TaskItem
import java.util.Date

suspend fun CoroutineScope.loadCalendar(holder: TaskListFragment) {
  val boards: List<Board> = getInstance().database().boards().get()
  var boardTaskCount = 0
  val processedBoards = boards.map { board ->
    val context = holder.context
    val calendarViewModel = if (context != null) {
      // The key includes the board id, so each board gets its own view model instance from the
      // context's store.
      ViewModelProvider(context as ViewModelStoreOwner)["calendar_" + board.id, CalendarViewModel::class].apply {
        setContext(getInstance())
        load(Date().time, Date().time)
      }
    } else null
    val taskRow = TaskRow(TaskItem(TaskEntity(board.id, board.name)), null)
    // With no context there is no view model, so this board gets no task rows here and is likely
    // removed by the filter below.
    if (calendarViewModel != null) {
      // Keep only real tasks that are not finished yet
      val items = calendarViewModel.fetchEvents(board.id, true).get().filter { item ->
        val event = item.event
        if (event != null && event.isPureEvent) false
        else item.task.progress >= 0 && item.task.progress < 100
      }
      val rows = items.map { it.task }.toMutableList().map { entity ->
        val item = items.first { it.task.id == entity.id }
        val previousTask = item.task
        item.task = entity.copy(
          progress = holder.progressOf(entity),
          level = (entity.level + 1).coerceIn(0, 1)
        )
        TaskRow(item) { holder.onTaskChanged(item, previousTask) }
      }
      val children = taskRow.children
      if (children != null && children.size > 0) {
        // New rows go in front of any children the row already has; otherwise they fill a new or
        // empty list.
        children.addAll(0, rows)
      } else {
        if (taskRow.children == null) {
          taskRow.children = ArrayList()
        }
        taskRow.children?.addAll(rows)
      }
    }
    // The extra one counts the board row itself on top of what taskRow.count() reports.
    boardTaskCount += (taskRow.count() + 1)
    taskRow
  }
  holder.placeholder = processedBoards.filter { it.children?.isNotEmpty() ?: false }
  holder.taskAdapter.setItems(holder.placeholder)
  if (boardTaskCount < 10) {
    // Expand every expandable row up to the adapter's expand level
    val adapter = holder.taskAdapter
    val maxExpandLevel = adapter.maxExpandLevel
    var position = maxOf(0, adapter.headers.size - 1)
    while (position < adapter.items.size - adapter.footers.size) {
      val item = adapter.getItem(position)
      if (item is ExpandableItem) {
        if (item.level() <= maxExpandLevel && adapter.expand(position, true, false, true) > 0) {
          // After a successful expand, the scan skips the children just inserted, so they are not
          // checked for expansion in this pass.
          position += item.children!!.size
        }
      }
      position++
    }
  } else if (holder.placeholder.isNotEmpty() && holder.placeholder.first().count() < 10) {
    holder.taskAdapter.expand(0, false, false, false)
  }
}
