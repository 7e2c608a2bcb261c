package app.core

import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.board.BoardCreateFragment
import pixie.clear.todo.ui.home.HomeActivity

/** Opens the board sheet. */
object BoardNavigator {
    /**
     * Shows the board create/edit sheet for board (a new board when null), with the board name
     * and default name it is given (empty when null) and the AI tasks it is to be saved with. The
     * mask is the caller's defaults mask and changes nothing here.
     */
    @JvmStatic
    fun openBoard(activity: HomeActivity, board: Board?, boardName: String?, defaultName: String?, aiTasks: List<TaskEntity>?, mask: Int) {
        val manager = activity.supportFragmentManager
        if (manager.isDestroyed || manager.isStateSaved) return
        val sheet = BoardCreateFragment(board, boardName ?: "", defaultName ?: "", aiTasks ?: emptyList())
        sheet.show(manager, "edit_board_" + board?.id)
    }
}
