/*
 * Feeds every board value from the fragment's view model into an Observer.
 */
package app.core

import pixie.clear.todo.ui.board.TaskBoardFragment

suspend fun loadTaskBoardCoroutine(fragment: TaskBoardFragment) {
    val viewModel = fragment.taskBoardViewModel
    viewModel._board.collect(Observer(fragment, 0))
}
