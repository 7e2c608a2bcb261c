package app.core

import app.core.BoardWidgetViewsFactory
import kotlinx.coroutines.Dispatchers
import app.core.WidgetCallback
import app.core.TaskRegistry
import app.core.loadBoardTasks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pixie.clear.todo.ui.appwidget.RemoteNoTimeRangeTaskService

/** Loads the factory's board, applies its theme and restarts the job that loads its tasks. */
suspend fun loadBoard(factory: BoardWidgetViewsFactory, service: RemoteNoTimeRangeTaskService) {
    // boardId must already be set, or the !! throws. Only the first emitted board is used, so
    // later changes to it are not followed here.
    factory.board = service.taskRepository.getBoardById(factory.boardId!!).first()
    val board = factory.board
    if (board != null) {
        factory.theme = board.theme
        val boardId = factory.boardId
        val onLoaded = WidgetCallback(factory, 21)
        if (boardId != null) {
            val jobKey = factory.jobKey
            // Only one loading job per factory: cancel the previous one first.
            TaskRegistry.cancel(jobKey)
            // The new job is stored under the same key, so the next call can cancel it.
            TaskRegistry.put(
                jobKey,
                CoroutineScope(Dispatchers.IO).launch {
                    loadBoardTasks(factory.context, boardId, factory, onLoaded)
                },
            )
        }
    }
}

/** Runs [loadBoard] as the coroutine a board widget's list factory starts in onCreate. */
class BoardLoadJob(
    private val factory: BoardWidgetViewsFactory,
    private val service: RemoteNoTimeRangeTaskService,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBoard(factory, service)
}
