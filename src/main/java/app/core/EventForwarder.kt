/*
 * Hands the handler a CompositeCallback wrapping the scope and target.
 */
package app.core

class EventForwarder(private val handler: ActionHandler2, private val target: EventTarget) {
    suspend fun forward(scope: ProgressScope) {
        handler.invoke(CompositeCallback(1, scope, target))
    }
}
