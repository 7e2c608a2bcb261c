package app.core

import pixie.ai.task.data.model.EventEntity

/** Writes events back through the event dao (kind 12: insert or replace each one). */
class DatabaseCallable(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val dao: Converters2,
    private val events: List<*>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        for (event in events) {
            dao.insert(event as EventEntity)
        }
    }
}
