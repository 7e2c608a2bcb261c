package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import pixie.ai.task.data.TaskDatabase
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.task.TaskItem

/**
 * One board's tasks. tasks joins the board's stored top-level tasks with the calendar events
 * handed in by setCalendarEvents, open ones first (by rank), then the completed ones; completed
 * ones are left out when the board hides them.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BoardCreateViewModel : ViewModel() {
    private val repository = AppContext.get().taskRepository()
    private val taskDao = (repository.database as TaskDatabase).taskDao()

    val _board = MutableStateFlow<Board?>(null)
    private val calendarEvents = MutableStateFlow<List<TaskItem>>(emptyList())
    private val showCompleted = MutableStateFlow(true)
    private var currentTasks: List<TaskItem> = emptyList()

    val tasks: Flow<List<TaskItem>> = _board.filterNotNull().flatMapLatest { board ->
        // A query that reads the same rows again keeps the items shown (and a drag's item) as they are; the rows
        // handed on are copies, as the list's actions change its tasks in place.
        val rows = taskDao.loadTasksByCategory(board.id).distinctUntilChanged().map { stored -> stored.map { it.copy() } }
        combine(rows, calendarEvents, showCompleted) { stored, events, withCompleted ->
            val eventTaskIds = events.map { it.task.id }.toSet()
            val plain = stored
                .filter { it.parentId.isEmpty() && it.id !in eventTaskIds }
                .map { TaskItem(it) }
            val all = (plain + events).filter { withCompleted || !it.isCompleted() }
            val (open, done) = all.partition { !it.isCompleted() }
            (open.sortedBy { it.task.rank } + done.sortedBy { it.task.rank }).also { currentTasks = it }
        }
    }

    fun setBoard(board: Board) {
        _board.value = board
    }

    /** The board's calendar events, and whether completed tasks are shown. */
    fun setCalendarEvents(events: List<TaskItem>, showCompleted: Boolean) {
        val boardId = _board.value?.id
        calendarEvents.value = events.filter { it.task.category == boardId }
        this.showCompleted.value = showCompleted
    }

    /**
     * Stores the order after a drop: the dragged task moves to movedPosition and every task of
     * the list gets its position as rank. A moved calendar event keeps the order it had.
     */
    suspend fun saveTaskOrder(selectedTask: TaskItem?, eventMoved: Boolean, movedPosition: Int?) {
        if (selectedTask == null || eventMoved || movedPosition == null) return
        val ordered = currentTasks.map { it.task }.toMutableList()
        val from = ordered.indexOfFirst { it.id == selectedTask.task.id }
        if (from < 0) return
        val moved = ordered.removeAt(from)
        ordered.add(movedPosition.coerceIn(0, ordered.size), moved)
        ordered.forEachIndexed { index, task -> task.rank = index }
        taskDao.updateTasks(ordered)
    }
}
