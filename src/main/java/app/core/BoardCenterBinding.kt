package app.core

import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import clear.todo.list.calendar.task.board.databinding.AppBarCommonBinding

/** Binding of layout activity_board_center: the shared app bar over the board list's Compose view. */
class BoardCenterBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val commonBar: AppBarCommonBinding,
    @JvmField val borderList: ComposeView,
    private val variant: Int
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
}
