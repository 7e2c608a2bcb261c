/*
 * Applies a theme to a board and then opens that board on the home screen. When a board is given,
 * a themed copy is saved through the board repository and the theme preferences get both the copy
 * and the board's previous theme. A task board fragment is then shown on the home activity, with
 * the copy in its arguments.
 */
package app.core

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import pixie.clear.todo.TodoApp
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.ui.board.TaskBoardFragment
import pixie.clear.todo.ui.home.HomeActivity

class BoardLaunchCoroutine(
    val board: Board?,
    val theme: BoardTheme,
    val extra: BoardObserver?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation2?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            // A null board ends the call before any save or navigation, so no fragment is shown.
            if (board == null) {
                return
            }
            TodoApp.instance
            val repository = AppContextProvider.instance().boardRepository()
            // The original board is kept alongside the copy so its old theme can still be passed
            // to the preferences.
            val updated = Board.copy(board, theme, 111)
            repository.touchBoard(updated)
            // A paid theme put on the board starts its trial.
            BoardThemePrefs.themeApplied(updated, board.theme)
        // HomeActivity.instance must be non-null once the save finishes.
        val activity = HomeActivity.instance!!
        val bundle = Bundle()
        // The fragment gets the themed copy, not the original, and is marked as not coming from
        // the AI path.
        bundle.putParcelable("ARG_BOARD", updated)
        bundle.putBoolean("ARG_IS_FROM_AI", false)
        FragmentExtensions.showFragment(activity, TaskBoardFragment::class.java, bundle, 4)
    }
}
