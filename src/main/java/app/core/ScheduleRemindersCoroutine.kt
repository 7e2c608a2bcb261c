/*
 * Reschedules the reminders of a list of task items, then dismisses the items holder if there is
 * one. Only tasks with status 0 are handled. In "delay" mode, each such task with an empty ruleStr
 * has its reminder shifted by a count of days, weeks, months or years. In any other mode, each
 * task's event is rescheduled from its own schedule date.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import pixie.ai.task.data.model.Event
import pixie.clear.todo.ui.task.TaskItem

suspend fun scheduleRemindersCoroutine(
    events: List<TaskItem>,
    reminderAction: ScheduleRemindersCoroutine,
    reminderAction2: MutableState<String>,
    showDatePicker: MutableState<String>,
    reminderType: ParcelableSnapshotMutableIntState,
) {
    for (event in events) {
        if (event.task.status != 0) continue

        val reminderTime = if (reminderAction2.value == "delay") {
            // Repeating tasks are not rescheduled, as the dialog says (repeat_tasks_not_reschedule_desc).
            if (event.task.ruleStr.isNotEmpty()) continue
            val delta = reminderType.intValue.toLong()
            // Length of the chosen unit in days
            val unitFactor = when (showDatePicker.value) {
                "year" -> 365L
                "month" -> 30L
                "week" -> 7L
                "day" -> 1L
                else -> 0L
            }
            // For example, 2 weeks gives 2 × 7 × 86,400,000 = 1,209,600,000 ms; an unknown unit
            // gives 0.
            delta * unitFactor * 24L * 60L * 60L * 1000L
        } else {
            // This mode requires taskEvent to be set; a null value throws.
            val taskEvent: Event = event.taskEvent!!
            val localDate = toLocalDate(taskEvent.scheduleDate)
            reminderAction.repository.rescheduleEvent(taskEvent, localDate)
            continue
        }

        reminderAction.repository.shiftReminder(event.taskEvent!!, reminderTime)
    }

    (reminderAction.itemsHolder as DialogHolder?)?.dismiss()
}
