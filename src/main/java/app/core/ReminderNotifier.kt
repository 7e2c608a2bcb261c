package app.core

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.notify.AlarmReceiver
import pixie.clear.todo.notify.Work

class ReminderNotifier(val context: Context, var biz: String?) {
    val eventStore: TaskEventRepository

    /**
     * Creates the shared TaskEventRepository on first use and reuses it afterwards.
     */
    init {
        if (TaskEventRepository.instance == null) {
            TaskEventRepository.instance = TaskEventRepository(context)
        }
        eventStore = TaskEventRepository.instance!!
    }

    fun scheduleTask(task: TaskEntity?, delay: Long, extras: Bundle) {
        if (task == null || task.id == null) return

        val am = context.getSystemService("alarm") as AlarmManager

        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtras(extras)
        alarmIntent.getIntExtra("snoozeCount", 0)
        alarmIntent.putExtra("taskId", task.id)
        alarmIntent.putExtra("taskEntity", task)

        val id = "${task.id}-alarm"

        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code, so
        // rescheduling a task replaces its previous alarm instead of adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context, id.hashCode(), alarmIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
        // The trigger time is on the elapsed-realtime clock, so changes to the wall clock do not
        // move it.
        am.set(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + delay, pendingIntent
        )

        val taskId = task.id ?: return
        val dataBuilder = KeyValueBuilder(15, 0.toByte())
        dataBuilder.putAll(extras.keySet().associateWith { extras.get(it) })
        extras.get("snoozeCount").toString()
        (dataBuilder.values as HashMap<String, Any?>)["taskId"] = taskId

        // A serialization failure is swallowed, so the work still runs with the extras and taskId
        // but without taskEntity.
        try {
            val taskJson = Json.encodeToString(TaskEntity.serializer(), task)
            (dataBuilder.values as HashMap<String, Any?>)["taskEntity"] = taskJson
        } catch (e: Exception) {
            e.message
        }

        val triggers = ContentTriggers()
        val requestBuilder: RequestBuilder = OneShotRequestBuilder(Work::class.java)
        val inputData = InputData(dataBuilder.values as HashMap<String, Any?>)
        InputData.encode(inputData)
        (requestBuilder.spec as RequestSpec).input = inputData
        (requestBuilder.tags as HashSet<String>).add("clear-todo-$taskId")

        // Default constraints: no network requirement, no content triggers delay
        val constraints = WorkConstraints(0)
        constraints.networkType = 1
        constraints.contentUpdateDelay = -1L
        constraints.contentMaxDelay = -1L
        HashSet<Any?>()
        constraints.requiresCharging = false
        constraints.requiresDeviceIdle = false
        constraints.networkType = 1
        constraints.requiresBatteryNotLow = false
        constraints.requiresStorageNotLow = false
        constraints.contentTriggers = triggers
        constraints.contentUpdateDelay = -1L
        constraints.contentMaxDelay = -1L
        (requestBuilder.spec as RequestSpec).constraints = constraints

        val workRequest = (requestBuilder.setInitialDelay(delay, TimeUnit.MILLISECONDS) as OneShotRequestBuilder)
            .build() as OneShotRequest

        val workManager = WorkManagerInstance.getInstance(context)
        UniqueWorkChain(workManager, "clear-todo-$taskId", 1, Collections.singletonList(workRequest))
            .enqueue()
    }

    fun scheduleReminder(task: TaskEntity?, reminderDate: Date) {
        if (task == null) return
        var date = reminderDate
        var additionalDelay: Long = 0

        val now = Date().time
        val timeDiff = date.time - now
        // When the reminder is closer than the task's reminderOffset, the date moves to now plus
        // the offset, and that offset is later subtracted from the delay. Example: with an offset
        // of 600000 ms and a reminder 120000 ms away, date becomes now + 600000. If nextEvent
        // returns that date, the delay is 600000 − 600000 = 0, so the reminder fires at once.
        if (timeDiff < task.reminderOffset) {
            date = Date(now + task.reminderOffset)
            additionalDelay = task.reminderOffset
        }

        eventStore.javaClass
        // If there is no next event, nothing is scheduled. A delay below zero is dropped because
        // that time has already passed.
        val event = TaskEventRepository.nextEvent(task, date) ?: return
        val dateVal = event.scheduleDate
        val delay = (dateVal.time - now) - additionalDelay
        event.toString()
        if (delay < 0) return

        val extras = Bundle()
        extras.putString("biz", biz)
        extras.putLong("eventScheduleTime", dateVal.time)
        scheduleTask(task, delay, extras)
    }

    fun cancelTask(taskId: String?) {
        if (taskId == null || taskId.isBlank()) return

        val ids = arrayListOf(taskId)

        val wm = WorkManagerInstance.getInstance(context)
        for (id in ids) {
            val workName = "clear-todo-$id"
            val canceller = NamedWorkCanceller(wm, workName, true)
            // Cancelling the named work runs on the work manager's executor, so it may finish
            // after this method returns.
            wm.executor.execute(canceller)
        }

        val alarmIds = arrayListOf(taskId)
        val am = context
        val intent = Intent(am, AlarmReceiver::class.java)
        for (id2 in alarmIds) {
            // PendingIntent matching ignores extras. An intent for the same receiver with the same
            // hashed request code therefore finds the intent set by scheduleTask, and cancelling
            // it stops the alarm's broadcast.
            val pending = PendingIntent.getBroadcast(
                am, "$id2-alarm".hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
            pending.cancel()
        }
    }
}
