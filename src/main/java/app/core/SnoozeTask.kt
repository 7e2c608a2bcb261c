package app.core

import android.content.Intent
import android.os.Bundle

/**
 * The "snooze" action of a task reminder: the task is reminded again after [SNOOZE_DELAY], with
 * its reminder extras and the snooze count raised by one.
 */
class SnoozeTask(
    private val intent: Intent,
    private val taskId: String,
    private val eventRepository: TaskEventRepository,
    private val notifyWork: ReminderNotifier
) {
    suspend fun execute() {
        // A task that is gone is not reminded again.
        val task = eventRepository.taskDao.getTaskById(taskId) ?: return
        val extras = Bundle(intent.extras ?: Bundle())
        extras.putInt("snoozeCount", intent.getIntExtra("snoozeCount", 0) + 1)
        notifyWork.scheduleTask(task, SNOOZE_DELAY, extras)
    }

    companion object {
        const val SNOOZE_DELAY = 10 * 60 * 1000L
    }
}
