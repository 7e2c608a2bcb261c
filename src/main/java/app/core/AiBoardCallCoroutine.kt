/*
 * Runs one AI board request and reports the outcome to the listener. It first counts the use in
 * shared preferences and reads the service id from remote config. It then sends the user input
 * either as a stream, which the chunk and error handlers process, or as a single call whose JSON
 * result is decoded here. In the single-call path, the two holders receive the raw result and plan
 * id. Any failure other than cancellation is recorded, logged and reported. Unless the call was
 * cancelled, the elapsed time since startTimeHolder is logged at the end.
 */
package app.core

import android.os.Bundle
import pixie.ai.network.PixieApi
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.serialization.KSerializer

class AiBoardCallCoroutine(
    private val userInput: String,
    private val taskLimits: TaskBreakdownConfig,
    private val repository: AiAgent,
    private val resultHolder: ObjectHolder,
    private val listener: AiBoardCallback,
    private val startTimeHolder: LongHolder,
    private val streamHolder: ObjectHolder,
) {
    suspend fun run() {
        try {
            // Each call is one of the free tries that AiBoardLevel counts.
            val prefs = AppContext.get().getSharedPreferences("pplanner", 0)
            prefs.edit().putInt("ai_board_used_count", prefs.getInt("ai_board_used_count", 0) + 1).apply()
            RemoteConfig.getString("conf_get_ai_board_pid")
            val sid = RemoteConfig.getString("conf_get_ai_board_sid")
            // The config limits go out under these keys: minTasks is sent as max_subtasks and
            // maxTasks as max_word_count.
            val params =
                mapOf(
                    "user_input" to userInput,
                    "max_subtasks" to taskLimits.minTasks.toString(),
                    "max_word_count" to taskLimits.maxTasks.toString(),
                )
            if (RemoteConfig.getBoolean("conf_agent_stream_chat")) {
                val stream =
                    PixieApi.getInstance(repository.context)
                        .chatCompletionStream(sid, params)
                if (stream != null) {
                    val chunkHandler = StreamChunkHandler(streamHolder, resultHolder, repository, listener, null)
                    val handledStream = TransformingStream(2, stream, chunkHandler)
                    val errorHandler = StreamErrorHandler(repository, resultHolder, listener, null)
                    // Collecting into NoOpCollector only drives the stream; the wrapping handlers
                    // deal with each chunk and any error.
                    CatchingStream(handledStream, errorHandler).collect(NoOpCollector)
                }
            } else {
                val result =
                    PixieApi.getInstance(repository.context)
                        .chatCompletion(sId = sid, content = params)
                resultHolder.value = result.result
                streamHolder.value = result.planId
                // Cancellation is checked after the network call returns, so a cancelled caller
                // gets no success or failure callback.
                if (!coroutineContext.isActive) {
                    throw CancellationException()
                }
                // Whitespace is stripped only for this emptiness check, so a result such as "{ }"
                // also counts as empty; the unmodified string is what gets decoded.
                val cleaned = Pattern.compile("\\s").matcher(resultHolder.value as String).replaceAll("")
                when {
                    cleaned == "{}" -> {
                        listener.onFailure("result empty")
                    }
                    else -> {
                        val data = repository.json.decodeFromString(AiBoardDataSerializer.INSTANCE as KSerializer<AiBoardData>, resultHolder.value as String)
                        when {
                            // A result that parses but has no tasks is reported the same way as an
                            // empty object.
                            data.tasks.isEmpty() -> {
                                listener.onFailure("result empty")
                            }
                            else -> listener.onSuccess(data)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so it is not logged as an error; this also skips the timing
            // event below.
            if (e is CancellationException) throw e
            CrashReporter.recordException(e)
            val params = Bundle()
            params.putString("error", e.message)
            EventLogger.logEvent(params, "agent_aiboard_error")
            listener.onFailure("error ${e.message}")
        }

        // report call total time
        val callTotalTime = System.currentTimeMillis() - startTimeHolder.value
        val delay =
            when {
                callTotalTime <= 0 -> 0L
                // Rounds up to the next 100 ms: 1234 ms gives (1234 + 99) / 100 * 100 = 1300, and
                // an exact 1200 stays 1200. Times of 5000 ms or more are capped at 5000, and zero
                // or negative times log 0.
                callTotalTime < 5_000 -> (callTotalTime + 99) / 100 * 100
                else -> 5_000L
            }
        val params = Bundle()
        params.putString("delay", delay.toString())
        EventLogger.logEvent(params, "agent_aiboard_call")
    }
}
