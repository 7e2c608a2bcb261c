package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.ui.board.BoardCreateFragment
import pixie.clear.todo.ui.home.HomeActivity

/**
 * The theme gallery of a ThemePickerDialogFragment: themes grouped by category, the fragment's
 * current theme selected. A picked theme goes through the gallery's click (ThemeGalleryAction).
 */
@Composable
fun ThemeGallery(themes: List<BoardTheme>, fragment: ThemePickerDialogFragment) {
    ThemePickerComponents.ThemeGroupList(themes, fragment.boardTheme, PickedThemeCallback(fragment), currentComposer, 0)
}

/**
 * Hands a picked theme to the gallery's click (ThemeGalleryAction). The board sheet's gallery
 * (SheetCallback) and a gallery opened over a board take the theme at once; any other gallery
 * (the drawer's, a push's) first asks which board the theme goes on.
 */
class PickedThemeCallback(private val fragment: ThemePickerDialogFragment) : ThemeCallback {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invoke(value: Any?): Any? {
        if (value == null) {
            fragment.dismissAllowingStateLoss()
            return null
        }
        val selectedIndex = mutableIntStateOf(0) as androidx.compose.runtime.ParcelableSnapshotMutableIntState
        val chooseBoard = fragment.board == null && fragment.callback !is SheetCallback
        ThemeGalleryAction(listOf(value), chooseBoard, GalleryThemeSelection(fragment), fragment.parentFragmentManager, selectedIndex).invoke()
        return null
    }

    override fun equals(other: Any?): Boolean = other is PickedThemeCallback && other.fragment === fragment

    override fun hashCode(): Int = fragment.hashCode()
}

/**
 * The theme picked in the gallery, with the board chosen for it (null when none was asked for):
 * the gallery's callback gets the theme, the board (the chosen one, else the gallery's) is saved
 * with it and opened, and the gallery closes. The board chooser's "add" entry opens the board
 * sheet for a new board with the theme selected.
 */
class GalleryThemeSelection(private val fragment: ThemePickerDialogFragment) : (Board?, BoardTheme) -> Unit {
    override fun invoke(chosen: Board?, theme: BoardTheme) {
        fragment.callback?.invoke(theme)
        val board = chosen ?: fragment.board
        val home = HomeActivity.instance
        if (board != null && home != null) {
            if (board.isAdd) {
                val sheet = BoardCreateFragment(null, "", "", emptyList())
                sheet.selectedTheme = theme
                sheet.show(home.supportFragmentManager, "create_board")
            } else {
                home.lifecycleScope.launch { BoardLaunchCoroutine(board, theme, null, null)(this) }
            }
        }
        fragment.dismissAllowingStateLoss()
    }
}
