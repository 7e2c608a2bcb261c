/*
 * Suspending callable that passes each accessor value to StateCollector.collect with its
 * collector.
 */
package app.core

class CollectingContinuation(
    private val collector: StateCollector
) {
    suspend operator fun invoke(value: ConnectionAccessor): Any? {
        return StateCollector.collect(collector, value)
    }
}
