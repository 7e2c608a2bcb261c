package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import pixie.ai.network.ChatStreamResult

/** What AiBoardCallCoroutine tells the assistant: the board it got, or why there is none. */
interface AiBoardCallback {
    fun onSuccess(data: AiBoardData)

    fun onFailure(message: String)
}

/** One Long shared by a block and the callbacks it creates (kotlin.jvm.internal.Ref.LongRef). */
class LongHolder {
    @JvmField
    var value: Long = 0L
}

/**
 * One streamed chunk of the AI board answer: its text is added to resultHolder and its plan id kept
 * in streamHolder. Once the text reads as a whole board the listener gets it ("{}" or no task:
 * "result empty"); a text that is not whole yet waits for the next chunk.
 */
class StreamChunkHandler(
    private val streamHolder: ObjectHolder,
    private val resultHolder: ObjectHolder,
    private val repository: AiAgent,
    private val listener: AiBoardCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (ChatStreamResult<Any?>) -> Unit {
    private var delivered = false

    override suspend fun invoke(chunk: ChatStreamResult<Any?>) {
        streamHolder.value = chunk.planId
        val text = (resultHolder.value as String?).orEmpty() +
            (chunk.result as ChatChunk).choices.firstOrNull()?.delta?.content.orEmpty()
        resultHolder.value = text
        if (delivered) return
        if (Pattern.compile("\\s").matcher(text).replaceAll("") == "{}") {
            delivered = true
            listener.onFailure("result empty")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val data = runCatching {
            repository.json.decodeFromString(AiBoardDataSerializer.INSTANCE as KSerializer<AiBoardData>, text)
        }.getOrNull() ?: return
        delivered = true
        if (data.tasks.isEmpty()) listener.onFailure("result empty") else listener.onSuccess(data)
    }
}

/** The upstream flow with action run on each value (Flow.onEach). */
class TransformingStream<T>(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    upstream: Flow<T>,
    action: suspend (T) -> Unit,
) : Flow<T> by upstream.onEach(action)

/** A failing stream: the failure is recorded and the listener told. */
class StreamErrorHandler(
    private val repository: AiAgent,
    private val resultHolder: ObjectHolder,
    private val listener: AiBoardCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        CrashReporter.recordException(e)
        listener.onFailure("error ${e.message}")
    }
}

/** The upstream flow with its failures handed to handler (Flow.catch). */
@Suppress("UNCHECKED_CAST")
class CatchingStream<T>(upstream: Flow<T>, handler: suspend (FlowCollector<Any?>, Throwable) -> Unit) :
    Flow<T> by upstream.catch({ e -> handler(this as FlowCollector<Any?>, e) })

/** Collects and drops every value. */
object NoOpCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** The serializer of AiBoardData's tasks (kind 1): a list of TaskResponse. */
class ChildSerializerProvider(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = ListSerializer(TaskResponseSerializer)
}

/** The fields of a TaskResponse as the AI server writes them. */
@Serializable
private class TaskResponseFields(
    val category: String = "other",
    val title: String = "",
    val location: String = "",
    val isRepeat: Boolean = false,
    val alarm: String = "",
    val repeatRule: String = "",
    val startTime: String = "",
    val startDate: String = "",
)

/** TaskResponse is a Java class, so its serializer goes through the same fields in Kotlin. */
object TaskResponseSerializer : KSerializer<TaskResponse> {
    override val descriptor: SerialDescriptor = TaskResponseFields.serializer().descriptor

    override fun deserialize(decoder: Decoder): TaskResponse {
        val fields = decoder.decodeSerializableValue(TaskResponseFields.serializer())
        return TaskResponse().also {
            it.category = fields.category
            it.title = fields.title
            it.location = fields.location
            it.isRepeat = fields.isRepeat
            it.alarm = fields.alarm
            it.repeatRule = fields.repeatRule
            it.startTime = fields.startTime
            it.startDate = fields.startDate
        }
    }

    override fun serialize(encoder: Encoder, value: TaskResponse) {
        encoder.encodeSerializableValue(
            TaskResponseFields.serializer(),
            TaskResponseFields(value.category, value.title, value.location, value.isRepeat, value.alarm,
                value.repeatRule, value.startTime, value.startDate),
        )
    }
}
