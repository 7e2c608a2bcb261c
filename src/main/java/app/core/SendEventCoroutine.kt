/*
 * Collects the flow into a BooleanFlowCollector that wraps action.
 */
package app.core

class SendEventCoroutine(
    val action: EventCallback,
) : suspend (StateFlow2) -> Unit {
    override suspend fun invoke(scope: StateFlow2) {
        scope.collect(BooleanFlowCollector(null, action))
    }
}
