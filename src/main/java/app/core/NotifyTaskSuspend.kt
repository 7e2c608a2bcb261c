/*
 * Finds the task a work tag refers to, shows its notification when the throttle gate allows, and
 * schedules its next reminder. Tags starting with focus_notify_ use the worker's own task entity,
 * and other tags are looked up through the board view model. The worker's input data is copied
 * into a bundle for the notification. When no task is found, nothing is shown or scheduled.
 */
package app.core

import android.os.Bundle
import java.util.Date
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.TodoApp
import pixie.clear.todo.notify.Work

suspend fun Work.notifyTaskSuspend(tag: String) {
    val task: TaskEntity? = if (tag.startsWith("focus_notify_")) {
        taskEntity
    } else {
        val app = TodoApp.instance
        val bv = AppContext.getInstance().taskSource() as BoardViewModel
        bv.getTaskById(tag)
    }

    task?.let { entity ->
        if (ThrottleGate.tryAcquire(tag)) {
            val snoozeCount = inputData.keyValueMap["snoozeCount"] as? Int ?: 0

            val inputDataBundle =
                Bundle().apply {
                    // Values of other types, and arrays of other element types, are left out of
                    // the bundle.
                    inputData.keyValueMap.forEach { (key, value) ->
                        when (value) {
                            is String -> putString(key, value)
                            is Int -> putInt(key, value)
                            is Long -> putLong(key, value)
                            is Float -> putFloat(key, value)
                            is Double -> putDouble(key, value)
                            is Boolean -> putBoolean(key, value)
                            is Array<*> ->
                                when {
                                    value.isArrayOf<String>() -> putStringArray(key, value as Array<String>)
                                    // Work data keeps primitive arrays boxed, so unbox them for the bundle
                                    value.isArrayOf<Int>() -> putIntArray(key, (value as Array<Int>).toIntArray())
                                    value.isArrayOf<Boolean>() -> putBooleanArray(key, (value as Array<Boolean>).toBooleanArray())
                                    value.isArrayOf<Float>() -> putFloatArray(key, (value as Array<Float>).toFloatArray())
                                    value.isArrayOf<Double>() -> putDoubleArray(key, (value as Array<Double>).toDoubleArray())
                                    value.isArrayOf<Long>() -> putLongArray(key, (value as Array<Long>).toLongArray())
                                }
                        }
                    }
                }

            notifyHelper.showTaskNotification(entity, inputDataBundle)
        }

        // Falls back to the current time when eventScheduleTime is missing or is not stored as a
        // Long.
        notifyWork.scheduleReminder(
            entity,
            Date(
                (inputData.keyValueMap["eventScheduleTime"] as? Long)
                    ?: Date().time,
            ),
        )
    }
}
