/*
 * Invokes the stored suspending forwarder with the given scope and the fixed target collector.
 */
package app.core

class FlowForwarder(
    private val forwarder: suspend (CoroutineScope2, FlowCollector2) -> Unit,
    private val target: FlowCollector2
) {
    suspend fun forward(scope: CoroutineScope2) {
        forwarder.invoke(scope, target)
    }
}
