// Names in no file that BoardTasksLoader (the first commit's board widget loader) uses: the callback a board
// widget's rows go to (the written WidgetCallback), kotlinx's null array factory, and the combine transform that
// turns the events and tasks into the board's rows.
package app.core

import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.task.TaskItem

/** The callback a board widget's loaded rows go to. */
typealias BoardUpdateCallback = WidgetCallback

/** kotlinx's nullArrayFactory: combine makes its own arrays. */
object ArrayFactories {
    @JvmField
    val DEFAULT: () -> Array<Any?>? = { null }
}

/**
 * Kind 1: the rows of board boardId from the stored tasks (the events only trigger a reload), completed ones
 * only when showCompleted.
 */
class ReminderManagerBlock(
    @JvmField val repository: TaskEventRepository,
    @JvmField val boardId: String,
    @JvmField val showCompleted: Boolean,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(events: Any?, tasks: Any?): Any? =
        (tasks as List<TaskEntity>).filter { it.category == boardId && (showCompleted || it.progress != 100) }.map { TaskItem(it) }
}
