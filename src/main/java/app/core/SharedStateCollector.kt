/*
 * Collects the collector's flow, passing events to a block holding the source state and a fresh
 * reference.
 */
package app.core

class SharedStateCollector(
    private val source: SelectedIndexState,
    private val collector: SuspendAction
) {
    suspend fun run() {
        val queryUrl = MutableRef()

        SharedEventFlow.collect(collector.flow, ResumeBlock(7, queryUrl, source))
    }
}
