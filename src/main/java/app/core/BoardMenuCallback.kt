package app.core

import pixie.clear.todo.ui.board.TaskBoardFragment

/** The board menu's choice: action 0 runs the action of the operation whose option was chosen. */
class BoardMenuCallback(
    private val fragment: TaskBoardFragment,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        val operation = fragment.operations.values.firstOrNull { it.first == option } ?: return
        operation.second()
    }
}
