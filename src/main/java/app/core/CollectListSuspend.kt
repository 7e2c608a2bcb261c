package app.core

import kotlinx.coroutines.flow.FlowCollector

class CollectListSuspend(
    private val items: List<Any?>
) {
    /** The form DataStoreDelegate builds it in, as DataStore's migration initializer over the migrations. */
    constructor(items: List<Any?>, completion: Any?) : this(items)

    /** The migrations, as DataStoreCore runs them. */
    fun migrations(): List<Any?> = items

    /**
     * Emits the stored list through collectList using the given collector.
     */
    suspend operator fun invoke(value: FlowCollector<Any?>) {
        collectList(items, value)
    }
}
