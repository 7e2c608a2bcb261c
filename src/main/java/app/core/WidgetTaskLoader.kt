package app.core

import android.content.Context
import pixie.ai.task.data.TaskDatabase
import pixie.clear.todo.ui.task.TaskItem

/**
 * Follows the tasks of board boardId and hands each new list to onLoaded. Completed tasks are
 * left out when the board's "show completed" flag (prefs_board_show_completed_flag, default true)
 * is off.
 */
suspend fun loadBoardTasks(
    context: Context,
    boardId: String,
    factory: BoardWidgetViewsFactory,
    onLoaded: (List<TaskItem>) -> Unit,
) {
    val showCompleted = context.getSharedPreferences("prefs_board_show_completed_flag", Context.MODE_PRIVATE)
        .getBoolean(boardId, true)
    val dao = (AppContext.get().taskRepository().database as TaskDatabase).taskDao()
    dao.loadTasksByCategory(boardId).collect { entities ->
        val items = entities
            .filter { showCompleted || it.progress != 100 }
            .map { TaskItem(it) }
        onLoaded(items)
    }
}
