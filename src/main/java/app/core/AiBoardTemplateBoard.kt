package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.data.TaskFilter

/** One offline AI board template: its key in R.array.AI_BOARD_TEMPLATES_TASKS and its name. */
data class BoardTemplateData(val templateKey: String, val name: String)

/**
 * Makes the board of a template, with its tasks and the theme picked for it (none: the default
 * theme), and opens it as BoardCreator does.
 */
class CreateTemplateBoard(
    private val theme: BoardTheme?,
    private val template: BoardTemplateData,
    private val tasks: List<TaskEntity>,
) {
    suspend operator fun invoke() {
        val boardId = CoroutineBuilders.newId()
        val boardRef = Ref.ObjectRef<Board>()
        boardRef.element = Board().apply {
            id = boardId
            name = template.name
            filter = TaskFilter(id)
            rank = Board.SORTER.nextRank()
            if (this@CreateTemplateBoard.theme != null) this.theme = this@CreateTemplateBoard.theme
        }
        val repo = AppContext.current().taskRepository()
        repo.updateBoard(boardRef.element)
        repo.insertTasks2(tasks.map { it.copy(category = boardId) })
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, BoardOpenCoroutine(boardRef, null) as suspend CoroutineScope.() -> Any?)
    }
}
