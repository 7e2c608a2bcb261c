/*
 * Collects the source flow through a ListCollector into a new list created on each call.
 */
package app.core

class ListCollectSuspend(
    private val flowSource: SuspendAction,
    private val flowCollector: FlowCollector,
) {
    suspend fun invokeSuspend(scope: CoroutineScope2) {
        val outputList = ArrayList<Any?>()
        val source = flowSource.flow
        val collector = ListCollector(outputList, scope, flowCollector, 4)
        source.collect(collector)
    }
}
