/*
 * Runs startedBoardCollector each time the fragment's view lifecycle reaches STARTED and cancels
 * it when the lifecycle drops below STARTED, suspending until the view lifecycle is destroyed.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import pixie.clear.todo.ui.board.TaskBoardFragment

suspend fun viewStartedCollector(taskBoardFragment: TaskBoardFragment) {
    val viewLifecycleOwner: LifecycleOwner = taskBoardFragment.viewLifecycleOwner
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        startedBoardCollector(taskBoardFragment)
    }
}
