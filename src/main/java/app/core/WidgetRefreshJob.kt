package app.core

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import pixie.clear.todo.ui.appwidget.BoardListWidgetProvider

/**
 * Follows the board list and rebuilds every board widget of appWidgetIds on each change
 * (BoardWidgetTask kind 0).
 */
suspend fun refreshBoardWidgets(
    provider: BoardListWidgetProvider,
    appWidgetIds: IntArray,
    appWidgetManager: AppWidgetManager,
    context: Context,
) {
    val task = BoardWidgetTask(appWidgetIds, appWidgetManager, provider, context, 0)
    AppContext.get().taskRepository().getBoardsLiveData().collect { boards ->
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> task.emit(boards, cont) }
    }
}
