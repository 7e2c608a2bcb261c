package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme

/**
 * Saves the theme picked in the board editor's gallery on the board and opens the board, as the gallery's own
 * selection does (BoardLaunchCoroutine).
 */
class SaveBoardThemeTask(
    private val board: Board,
    private val theme: BoardTheme,
    @Suppress("UNUSED_PARAMETER") gallery: ThemeGalleryFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BoardLaunchCoroutine(board, theme, null, null)(scope)
}
