/*
 * Turns a successful plan response into ServerResult values. The plan id from the metadata goes
 * into the shared ref, and then the body is read line by line. Each "data:" line's delta content
 * is emitted with that id. An unsuccessful response or a missing body emits nothing.
 */
package app.core

import pixie.ai.network.PixieApi
import pixie.ai.network.ServerResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class PlanStreamCollector(
    private val planState: Holder2<*>,
    private val planIdHolder: Ref.ObjectRef<String>,
    private val pixieApi: PixieApi
) : suspend (FlowCollector<ServerResult>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ServerResult>) {
        if (!planState.type.isSuccessful()) return

        planIdHolder.element = pixieApi.getPlanId(planState.type.metadata)

        // A null value returns, but a value of any other type makes the cast throw.
        val stream = planState.value as PlanSource? ?: return
        val reader = stream.source() ?: return

        // Each "data:" line carries one JSON chunk; a failing line is skipped
        reader.use { buffered ->
            while (!buffered.isExhausted()) {
                // Bad lines are skipped, but CancellationException is rethrown so that
                // cancellation stops the read.
                runCatching {
                    val line = buffered.readLine() ?: return@runCatching
                    if (line.startsWith("data:")) {
                        val payload = line.substring("data:".length)
                        val chunk = pixieApi.json.decodeFromString(ChatCompletionChunk.serializer(), payload.trim())
                        // A chunk with no choices, or with null content, emits an empty string.
                        val content = chunk.choices.firstOrNull()?.delta?.content.orEmpty()
                        collector.emit(ServerResult(content, planIdHolder.element))
                    }
                }.onFailure { if (it is CancellationException) throw it }
            }
        }
    }
}
