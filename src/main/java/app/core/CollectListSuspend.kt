package app.core

import kotlinx.coroutines.flow.FlowCollector

class CollectListSuspend(
    private val items: List<Any?>
) {
    /**
     * Emits the stored list through collectList using the given collector.
     */
    suspend operator fun invoke(value: FlowCollector<Any?>) {
        collectList(items, value)
    }
}
