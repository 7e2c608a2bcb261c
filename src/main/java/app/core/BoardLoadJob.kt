package app.core

import app.core.BoardWidgetViewsFactory
import app.core.TaskDispatchers
import app.core.WidgetCallback
import app.core.WidgetJobs
import app.core.loadBoardTasks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pixie.clear.todo.ui.appwidget.RemoteNoTimeRangeTaskService

/** Loads the factory's board, applies its theme and restarts the job that loads its tasks. */
suspend fun loadBoard(factory: BoardWidgetViewsFactory, service: RemoteNoTimeRangeTaskService) {
    // boardId must already be set, or the !! throws. Only the first emitted board is used, so
    // later changes to it are not followed here.
    factory.board = service.boardRepository.observeBoard(factory.boardId!!).first()
    val board = factory.board
    if (board != null) {
        factory.theme = board.theme
        val boardId = factory.boardId
        val onLoaded = WidgetCallback(factory, 21)
        if (boardId != null) {
            val jobKey = factory.jobKey
            // Only one loading job per factory: cancel the previous one first.
            WidgetJobs.cancel(jobKey)
            // The new job is stored under the same key, so the next call can cancel it.
            WidgetJobs.put(
                jobKey,
                CoroutineScope(TaskDispatchers.io).launch {
                    loadBoardTasks(factory.context, boardId, factory, onLoaded)
                },
            )
        }
    }
}
