package app.core

import pixie.clear.todo.ui.board.TaskBoardFragment

/**
 * Adds the option of one board menu entry to the fragment's pending menu items. Of the two
 * completed-task entries only the one that changes the board's current state is offered.
 */
class MenuEntryCollector(
    private val fragment: TaskBoardFragment,
    private val showCompleted: Boolean
) {
    operator fun invoke(entry: Map.Entry<Any?, Any?>) {
        if (entry.key == (if (showCompleted) "showCompleted" else "hideCompleted")) return
        fragment.pendingItems.add((entry.value as Pair<*, *>).first!!)
    }
}
