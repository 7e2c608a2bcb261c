/*
 * Creates a board named by the title, saves it, copies the sheet's tasks onto it and opens it on
 * the main thread.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.TaskFilter

class BoardCreator(private val title: String, private val store2: AiBoardAssistantSheet) {
    suspend fun create() {
        val boardId = CoroutineBuilders.newId()
        val boardRef = Ref.ObjectRef<Board>()
        boardRef.element = Board().apply {
            id = boardId
            name = title
            // Inside apply, id already holds boardId, so the filter is keyed to the new board.
            filter = TaskFilter(id)
            rank = Board.SORTER.nextRank()
        }
        AnalyticsCounter.count += 1
        val repo = AppContext.current().taskRepository()
        // The board is saved before any of its tasks are inserted.
        repo.updateBoard(boardRef.element)
        // Move the tasks onto the new board
        val tasks = store2.callbacks.map { it.copy(category = boardId) }
        repo.insertTasks2(tasks)
        // The Ref hands the same saved Board instance to the opening coroutine.
        withContext(Dispatchers.Main, BoardOpenCoroutine(boardRef, null) as suspend CoroutineScope.() -> Any?)
    }
}
