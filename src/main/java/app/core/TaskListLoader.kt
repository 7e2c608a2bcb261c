/*
 * Reads the task list off the calling thread, then sorts it and fills the picker's fields and
 * adapter back on the caller's context.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pixie.ai.task.data.TaskDatabase
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.task.TaskItem

/**
 * Fills the task picker: every open top-level task, the selected one first (calculateMatchScore),
 * then by rank.
 */
class TaskListLoader(private val fragment: TaskListFragment) {
    suspend fun run() {
        // withContext moves only the database read to IO; the code after it runs again where run
        // was called.
        val tasks: List<TaskEntity> = withContext(Dispatchers.IO) {
            val repository = AppContext.get().getServices()
            (repository.database as TaskDatabase).taskDao.getParentTasks().filter { it.progress != 100 }
        }
        // Highest match score comes first, with ties by ascending rank. For example, scores 100
        // and 0 with ranks 5 and 1 put the score-100 task first.
        val items = tasks
            .sortedWith(compareByDescending<TaskEntity> { fragment.calculateMatchScore(it) }.thenBy { it.rank })
            .map { TaskItem(it) }
        fragment.allTasks = items
        // Left null when no task scores 100.
        fragment.currentSelectedTask = items.firstOrNull { fragment.calculateMatchScore(it.task) == 100 }
        fragment.taskAdapter.setItems(items)
        fragment.updateConfirmButton()
    }
}
