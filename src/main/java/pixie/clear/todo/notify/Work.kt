/*
 * Runs a task reminder as a WorkManager job. It decodes a TaskEntity from the "taskEntity" JSON
 * input and cancels that task's alarm. It then blocks the worker thread until notifyTaskSuspend
 * finishes.
 */
package pixie.clear.todo.notify

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.NotificationHelper2
import app.core.notifyTaskSuspend
import app.core.TaskAlarmScheduler
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import pixie.ai.task.data.model.TaskEntity

class Work(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    val notifyWork = TaskAlarmScheduler(context, null)
    val notifyHelper = NotificationHelper2(context)
    var taskEntity: TaskEntity? = null
    override fun doWork(): Result {
        val taskEntityJson = inputData.getString("taskEntity")
        // Missing or blank input fails the job before anything is cancelled.
        if (taskEntityJson == null || taskEntityJson.isBlank()) return Result.failure()
        try {
            taskEntity = Json.decodeFromString(TaskEntity.serializer(), taskEntityJson)
        }catch (e:Exception){
            e.message
        }
        // If decoding threw, taskEntity stays null, the empty id is still used, and the job
        // reports success.
        val id = taskEntity?.id ?: ""
        notifyWork.cancelTask(id)
        runBlocking {
            notifyTaskSuspend(id)
        }
        return Result.success()
    }
}
