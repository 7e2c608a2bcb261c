package app.core

import kotlinx.coroutines.flow.FlowCollector
import pixie.clear.todo.ui.board.TaskBoardFragment
import pixie.clear.todo.ui.task.TaskItem

/** A collector bound to a board screen; kind 1 shows each list of task rows, sorted for the board (TaskBoardLoader2). */
class FragmentAction(@JvmField val fragment: TaskBoardFragment, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 1) fragment.updateTasks(ItemType.sortForBoard(value as List<TaskItem>, fragment.board))
    }
}
