package app.core

import androidx.fragment.app.Fragment
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.ui.board.BoardListFragment
import pixie.clear.todo.ui.home.HomeActivity

abstract class ThemedFragment : Fragment() {
    /**
     * May be null; it is passed to applyTheme unchanged.
     */
    var theme: BoardTheme? = null

    open fun isNotBoardList(): Boolean {
        return this !is BoardListFragment
    }

    open fun hasCustomTitle(): Boolean {
        return false
    }

    open fun hasCustomToolbar(): Boolean {
        return false
    }


    /**
     * Applies the theme to the home activity and shows the FAB on every screen except the board list.
     */
    override fun onResume() {
        super.onResume()
        // Throws if HomeActivity.instance is null, so these fragments must only resume inside
        // HomeActivity.
        HomeActivity.instance!!.applyTheme(theme)

        // Subclasses can override isNotBoardList to change FAB visibility.
        if (isNotBoardList()) {
            HomeActivity.instance!!.setFabShown(true)
        } else {
            HomeActivity.instance!!.setFabShown(false)
        }
    }
}
