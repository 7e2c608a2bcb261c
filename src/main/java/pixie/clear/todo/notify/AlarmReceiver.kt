/*
 * Handles a task alarm broadcast. It reads the TaskEntity parcel from the intent, cancels that
 * task's scheduled alarm through TaskAlarmScheduler, and then passes the id, entity and intent to
 * notifyAlarm on a background coroutine. The scheduler and notification helper are created on the
 * first broadcast this receiver instance handles.
 */
package pixie.clear.todo.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.notifyAlarm
import app.core.NotificationHelper2
import app.core.TaskAlarmScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pixie.ai.task.data.model.TaskEntity

/**
 * 接收任务提醒的Receiver
 */
class AlarmReceiver : BroadcastReceiver() {
    /**
     * Guards the one-time setup of the two helpers below, and lasts only as long as this receiver
     * instance.
     */
    private var initialized = false
    lateinit var notifyWork: TaskAlarmScheduler
    lateinit var notifyHelper: NotificationHelper2
    override fun onReceive(context: Context, intent: Intent) {
        if (!initialized) {
            initialized = true
            notifyWork = TaskAlarmScheduler(context, null)
            notifyHelper = NotificationHelper2(context)
        }
        val taskEntity = intent.getParcelableExtra<TaskEntity>("taskEntity")
        // A missing extra gives an empty id, which is still passed to both cancelTask and
        // notifyAlarm.
        val id = taskEntity?.id ?: ""
        notifyWork.cancelTask(id)
        // The task runs on the IO dispatcher, and the broadcast stays pending until it ends, so the
        // process is kept alive meanwhile.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                notifyAlarm(id, taskEntity, intent, this@AlarmReceiver)
            } finally {
                pending.finish()
            }
        }
    }
}
