/*
 * Wraps the pointer scope in a press handler, a state callback and a press scope, then runs them
 * together as one GestureLoop.
 */
package app.core

class LifecycleCollectCoroutine(
    private val owner: GestureOwner,
    private val flow: StateHolder,
    private val collector: StateHolder
) {

    suspend fun collect(scope: PointerScope) {
        val listener = PressHandler(owner, flow, null)
        val callback = StateCallback(collector, 5)
        val pressScope = PressScope(scope)
        CoroutineScopes.runScoped(
            GestureLoop(scope, listener, callback, pressScope, null)
        )
    }
}
