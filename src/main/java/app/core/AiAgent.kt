package app.core

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import pixie.ai.network.PixieApi
import pixie.ai.task.data.model.TaskEntity

/**
 * The AI board assistant's access to the AI server: one per process, holding the application
 * context and the Json that reads the server's board answers.
 */
class AiAgent private constructor(val context: Context) {

    /** An agent over the running application (TodoApp), for callers that hold no context. */
    constructor() : this(pixie.clear.todo.TodoApp.instance)

    /** Unknown keys and lenient syntax in an answer never fail decoding. */
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    /**
     * Asks the AI server to break boardName down into tasks (AI break-down, ActionDispatcher case 12). The
     * record holds the owner (its lifecycle scope runs the call), the error callback and the result
     * callback: the result gets the answer's tasks (a List of TaskEntity), the error a message
     * ("result empty" when the answer has no task).
     */
    fun generate(boardName: String, config: TaskBreakdownConfig, record: ChainRecord) {
        @Suppress("UNCHECKED_CAST")
        val onError = record.second as (Any?) -> Unit
        @Suppress("UNCHECKED_CAST")
        val onResult = record.third as (Any?) -> Unit
        val scope = (record.first as? LifecycleOwner)?.lifecycleScope ?: MainScope()
        scope.launch {
            try {
                // The keys of the AI board call (AiBoardCallCoroutine): the config's two bounds, task
                // count then title words (5 and 15 by default).
                val params = mapOf(
                    "user_input" to boardName,
                    "max_subtasks" to config.minTasks.toString(),
                    "max_word_count" to config.maxTasks.toString(),
                )
                val answer = PixieApi.getInstance(context)
                    .chatCompletion(sId = RemoteConfig.getString("conf_get_ai_board_sid"), content = params)
                // The answer is an AiBoardData: {subject, tasks: [TaskResponse...]}; "{}" has no tasks.
                val tasksElement = (json.parseToJsonElement(answer.result) as? JsonObject)?.get("tasks") as? JsonArray
                val tasks = tasksElement.orEmpty().mapNotNull { taskOf(it) }
                if (tasks.isEmpty()) {
                    onError("result empty")
                } else {
                    onResult(tasks)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CrashReporter.recordException(e)
                onError("error ${e.message}")
            }
        }
    }

    /** One task of an answer's "tasks" array (a TaskResponse object) as a TaskEntity; null when it is no object. */
    fun taskOf(element: JsonElement): TaskEntity? {
        val task = element as? JsonObject ?: return null
        fun text(key: String): String = (task[key] as? JsonPrimitive)?.contentOrNull.orEmpty()
        val response = TaskResponse()
        response.category = text("category").ifEmpty { "other" }
        response.title = text("title")
        response.location = text("location")
        response.isRepeat = (task["isRepeat"] as? JsonPrimitive)?.booleanOrNull ?: false
        response.alarm = text("alarm")
        response.repeatRule = text("repeatRule")
        response.startTime = text("startTime")
        response.startDate = text("startDate")
        return TaskEntity(response)
    }

    companion object {
        @Volatile
        private var INSTANCE: AiAgent? = null

        /** The one instance, built on first use; the application context is kept. */
        @JvmStatic
        fun getInstance(context: Context): AiAgent =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: AiAgent(context.applicationContext).also { INSTANCE = it }
            }
    }
}
