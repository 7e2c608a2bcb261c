package app.core

import pixie.clear.todo.ui.board.TaskBoardFragment

/** viewStartedCollector's collector: while the board's view is started, its task rows go to the board's list. */
suspend fun startedBoardCollector(fragment: TaskBoardFragment) {
    fragment.taskBoardViewModel.tasks.collect { fragment.updateTasks(it) }
}
