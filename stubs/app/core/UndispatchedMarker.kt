// Stands in for kotlinx.coroutines' UndispatchedMarker (private to the library): the context element, its own key,
// that marks a context as one an undispatched coroutine (ScopedContinuation) runs in.
package app.core

import kotlin.coroutines.CoroutineContext

object UndispatchedMarker : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
