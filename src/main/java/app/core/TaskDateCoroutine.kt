/*
 * Toggles the completion of a task's event, using today's date when the task has no date.
 */
package app.core

import java.time.LocalDate

import pixie.clear.todo.ui.task.TaskItem

internal suspend fun TaskEventRepository.taskDateCoroutine(
    task: TaskItem,
    adjustTime: Boolean,
    rowNumber: Int?
) {
    toggleEventCompletion(task.event, task.date ?: LocalDate.now(), adjustTime, rowNumber)
}
