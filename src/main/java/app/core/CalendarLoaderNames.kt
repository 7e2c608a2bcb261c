package app.core

import android.content.Context
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.TodoApp
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.task.TaskItem

// The names the first commit's task picker loader (CalendarLoader: the boards with their open tasks as expandable
// rows) reaches the app, the board store, a board's calendar view model, the picker and its adapter by.

/** The app. */
fun getInstance(): TodoApp = AppContext.getInstance()

/** The app's board store, as its database. */
fun TodoApp.database(): BoardViewModel = getAppComponent()

/** Every stored board, read at once. */
class BoardsQuery(@JvmField val dao: BoardDao) {
    fun get(): List<Board> = runBlocking { dao.getAll().first() }
}

fun BoardViewModel.boards(): BoardsQuery = BoardsQuery(boardDao)

fun CalendarViewModel.setContext(context: Context) = init(context)

fun CalendarViewModel.load(start: Long, end: Long) = loadRange(start, end)

/** A board's loaded events as task rows, read at once. */
fun CalendarViewModel.fetchEvents(boardId: String?, showCompleted: Boolean): Future<List<TaskItem>> =
    CompletableFuture.completedFuture(runBlocking { loadEvents(boardId, showCompleted).first() })

/** A row that holds rows under it. */
interface ExpandableItem {
    var children: MutableList<TaskRow>?

    fun level(): Int
}

/** A picker row: a board's or a task's, with the rows under it and what to run when its task changes. */
class TaskRow(@JvmField val item: TaskItem, @JvmField val onChanged: (() -> Unit)?) : ExpandableItem {
    override var children: MutableList<TaskRow>? = null

    override fun level(): Int = item.task.level

    /** The rows under it, at any depth. */
    fun count(): Int = children?.sumOf { it.count() + 1 } ?: 0
}

/** A task's progress as the picker shows it. */
fun TaskListFragment.progressOf(task: TaskEntity): Int = task.progress

/** A row's task was replaced: a selection of the previous one follows it. */
fun TaskListFragment.onTaskChanged(item: TaskItem, previous: TaskEntity) {
    if (currentSelectedTask?.task?.id == previous.id) currentSelectedTask = item
    updateConfirmButton()
}

/** The adapter lists no header or footer rows, and expands the top level only. */
val BoardTaskAdapter.headers: List<Any> get() = emptyList()
val BoardTaskAdapter.footers: List<Any> get() = emptyList()
val BoardTaskAdapter.maxExpandLevel: Int get() = 0

/** Inserts the rows under the expandable row at position (unless already shown); the number inserted. */
fun BoardTaskAdapter.expand(position: Int, all: Boolean, init: Boolean, notify: Boolean): Int {
    val row = items.getOrNull(position) as? ExpandableItem ?: return 0
    val children = row.children ?: return 0
    if (children.isEmpty() || items.getOrNull(position + 1) === children[0]) return 0
    items.addAll(position + 1, children)
    if (notify) notifyItemRangeInserted(position + 1, children.size)
    return children.size
}
