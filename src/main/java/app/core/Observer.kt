package app.core

import kotlinx.coroutines.flow.FlowCollector
import pixie.clear.todo.TodoApp
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.board.TaskBoardFragment
import pixie.clear.todo.ui.home.HomeActivity

/**
 * The board screen's collector of its view model's board (loadTaskBoardCoroutine, case 0): a
 * stored change of the board (its name, its theme) is shown on the open screen, the title, the
 * task rows and HomeActivity's open board (the one a theme gallery over it takes) taking the new
 * board, and a new theme redrawn with its preview bar (as the unlock dialog's close redraws both).
 * Null boards are passed over.
 */
class Observer(private val fragment: TaskBoardFragment, private val caseId: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val board = value as Board? ?: return
        fragment.board = board
        (fragment.requireActivity() as HomeActivity).currentBoard = board
        fragment.binding.boardTitle.text = board.getLabel(fragment.context ?: TodoApp.getInstance())
        fragment.taskAdapter.board = board
        if (fragment.theme != board.theme) {
            fragment.theme = board.theme
            fragment.taskAdapter.theme = board.theme
            fragment.applyTheme()
            fragment.updatePaywall()
            fragment.taskAdapter.notifyDataSetChanged()
        }
    }
}
