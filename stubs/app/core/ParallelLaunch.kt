// The parts ParallelLoader.kt builds, which no file holds: the owner's JSON answer (a FlowHolder's text) is read in two
// halves at once, each task decoded by the shared AiAgent, and the tasks are left on the owner in the answer's order.
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import pixie.ai.task.data.model.TaskEntity

/**
 * Half [part] (0 or 1) of the owner's answer: the elements of its "tasks" array (or of the text's own top-level
 * array) at positions part, part + 2, ..., each with its position.
 */
class ParallelSource(private val owner: FlowHolder, private val part: Int) : Flow<IndexedValue<JsonElement>> {
    override suspend fun collect(collector: FlowCollector<IndexedValue<JsonElement>>) {
        val items: List<JsonElement> = when (val tree = FlowHolder.execute(owner, null)) {
            is JsonArray -> tree
            is JsonObject -> tree["tasks"] as? JsonArray ?: emptyList()
            else -> emptyList()
        }
        items.forEachIndexed { position, element ->
            if (position % 2 == part) collector.emit(IndexedValue(position, element))
        }
    }
}

/** Takes the elements both halves read and keeps each one that is a task (decoded by [agent]) by its position. */
class ParallelSink(val id: Int, private val agent: AiAgent, val owner: FlowHolder) : FlowCollector<IndexedValue<JsonElement>> {
    private val byPosition = sortedMapOf<Int, TaskEntity>()

    override suspend fun emit(value: IndexedValue<JsonElement>) {
        val task = agent.taskOf(value.value) ?: return
        synchronized(byPosition) { byPosition[value.index] = task }
    }

    /** The tasks taken so far, in the answer's order. */
    fun tasks(): List<TaskEntity> = synchronized(byPosition) { byPosition.values.toList() }
}

/** Runs once both halves are read: leaves the sink's tasks on the owner. */
class ParallelCallback(val id: Int, private val owner: FlowHolder, val agent: AiAgent) {
    operator fun invoke(sink: ParallelSink) {
        owner.loaded = sink.tasks()
    }
}

/** Runs one half's read; a failure is recorded and rethrown, so the loader's scope cancels the other half. */
class ParallelHandler(val id: Int, val agent: AiAgent, val owner: FlowHolder) {
    suspend fun guard(read: suspend () -> Unit) {
        try {
            read()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.recordException(e)
            throw e
        }
    }
}

/**
 * Starts the loader's children in the given scope: one per half, each read through [handler] into [sink], and one
 * that waits for both and then runs [callback]. [node] is the pointer input node the loader runs for.
 */
class ParallelLaunch(
    val owner: FlowHolder,
    val node: StateFlow2,
    private val callback: ParallelCallback,
    private val sink: ParallelSink,
    private val first: ParallelSource,
    private val second: ParallelSource,
    private val handler: ParallelHandler,
) {
    fun run(scope: CoroutineScope): Job {
        val halves = listOf(first, second).map { source ->
            scope.launch { handler.guard { source.collect(sink) } }
        }
        return scope.launch {
            halves.joinAll()
            callback(sink)
        }
    }
}
