/*
 * Deletes the fragment's board: the home activity prepares the deletion, the board's tasks are
 * removed, the board list is shown, and the action is logged; HomeActivity.instance must be set.
 */
package app.core

import android.os.Bundle
import pixie.clear.todo.ui.board.BoardListFragment
import pixie.clear.todo.ui.board.TaskBoardFragment
import pixie.clear.todo.ui.home.HomeActivity

class BoardDeleteSuspend(
    private val fragment: TaskBoardFragment
) {
    suspend operator fun invoke() {
        HomeActivity.instance!!.prepareBoardDelete(board = fragment.board)
        fragment.appComponent.removeBoardTasks(fragment.board)
        HomeActivity.instance!!.showFragment(BoardListFragment::class.java)
        logEvent(Bundle().apply {
            putString("result", "delete")
        }, "action_board_edit_done")
    }
}
