package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pixie.clear.todo.ui.appwidget.DropdownMenuService

/**
 * Follows the board list for a board widget's dropdown and hands each list, without board "7",
 * to onLoaded.
 */
internal class LoadBoardsTask(
    private val service: DropdownMenuService,
    private val factory: BoardWidgetFactory,
    private val onLoaded: CallbackAction,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppContext.get().taskRepository().getBoardsLiveData().collect { boards ->
            onLoaded.invoke(boards.filter { it.id != "7" }.sortedBy { it.rank })
        }
    }
}
