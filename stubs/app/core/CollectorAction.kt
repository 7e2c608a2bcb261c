// The block that the hover pointer loop (ChatResultCollector) launches on an enter event: it tells the callback
// that the pointer entered.
package app.core

import kotlinx.coroutines.CoroutineScope

class CollectorAction(private val callback: ChatCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onEntered()
    }
}
