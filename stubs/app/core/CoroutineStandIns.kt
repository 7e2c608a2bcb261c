// Small stand-ins for kotlinx.coroutines' internal pieces as the app.core suspend bodies name them: the suspend
// action and its payload, a worker's state and item handler, a channel to receive from, the combine helpers
// (flows, the channel of indexed values and its collector), a message sender with its result, and an event
// stream with its collector and target, a list emitted to a collector, and work run with a given scope.
package app.core

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A suspend action run with a payload: Compose's MutableInteractionSource, whose perform is emit (the hoverable
 * node emits and tryEmits its interactions through it).
 */
open class SuspendAction : androidx.compose.foundation.interaction.MutableInteractionSource by
    androidx.compose.foundation.interaction.MutableInteractionSource() {
    suspend fun perform(input: Payload) = emit(input)

    /** The flow ListCollectSuspend.kt collects: the source's interactions. */
    val flow: kotlinx.coroutines.flow.Flow<Any?> get() = interactions
}

/** The payload a SuspendAction is run with: a hover interaction's start (HoverInteraction.Enter). */
open class Payload : JustSource(null), androidx.compose.foundation.interaction.Interaction

/** A worker's state: how many items remain, its scope, the action run on each item and the channel read. */
class WorkerState(
    @JvmField val remaining: Any?,
    @JvmField val scope: Any?,
    @JvmField val action: Any?,
    @JvmField val channel: Any?
)

/** The action a worker runs on each item it receives. */
fun interface ItemHandler {
    suspend operator fun invoke(item: Any?)
}

/** A channel the worker receives its items from. */
interface EventChannel {
    suspend fun receive(): Any?
}

/** One of the flows combined. */
interface DataStream : Flow<Any?>

/** The channel the combined flows' values go to, each with the index of its flow. */
interface ResultChannel : SendChannel<Any?>

/** Sends each value its flow emits to the channel, as IndexedValue(index, value). */
class IndexedCollector(private val channel: ResultChannel, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
    }
}

/** Sends a message. */
interface MessageSender {
    suspend fun send(message: Message): Any?
}

/** A message to send. */
interface Message

/** The outcome of a send: Unit, or a SendFailure. */
class SendResult(@JvmField val value: Any?)

/** A failed send and its cause. */
class SendFailure(@JvmField val cause: Throwable?)

/** A stream of events, collected as a flow. */
interface EventStream : Flow<Any?>, StreamSource

/** What an EventCollector hands each event on to. */
fun interface CollectTarget {
    suspend fun emit(value: Any?)
}

/** The collector of an EventStream: each event goes on to its target. */
class EventCollector(private val target: CollectTarget, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.emit(value)
    }
}

/** Emits the items to the collector one by one, in order (kotlinx.coroutines' emitAll of a list's flow). */
suspend fun collectList(items: List<Any?>, collector: FlowCollector<Any?>) {
    for (item in items) {
        collector.emit(item)
    }
}

/** Work run with a scope it is handed. */
fun interface ScopedWork {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope)
}

/** Runs the work with the scope given. */
suspend fun performScopedWork(scope: kotlinx.coroutines.CoroutineScope, work: ScopedWork) {
    work.run(scope)
}
