/*
 * Handles an alarm intent for a task: it resolves the task, shows its notification if the throttle
 * gate allows, then schedules the next reminder through the receiver's notifyWork.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import java.util.Date
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.notify.AlarmReceiver

internal suspend fun notifyAlarm(
    taskId: String,
    task: TaskEntity?,
    intent: Intent,
    alarmReceiver: AlarmReceiver
) {
    // Focus ids use the task passed in and other ids are loaded from the repository; a null task
    // ends the call without scheduling.
    val task = when (taskId.startsWith("focus_notify_")) {
        true -> task
        false -> AppContext.get().repository().getTaskById(taskId)
    } ?: return

    if (ThrottleGate.tryAcquire(taskId)) {
        // 执行通知逻辑
        val snoozeCount = intent.getIntExtra("snoozeCount", 0)
        // Tasks without a start time or reminder type are skipped unless snoozed (snoozeCount
        // above zero). This return also skips rescheduling.
        if ((task.startTime.time == 0L || task.reminderType == 0) && snoozeCount == 0) return
        alarmReceiver.notifyHelper.showTaskNotification(task, intent.extras ?: Bundle())
    }
    alarmReceiver.notifyWork.biz = intent.getStringExtra("biz")

    // Rescheduling still runs when the gate refused, at eventScheduleTime or else the current
    // time.
    alarmReceiver.notifyWork.scheduleReminder(
        task,
        Date(intent.getLongExtra("eventScheduleTime", Date().time))
    )
}
