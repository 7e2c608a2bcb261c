// The names ViewAttachCoroutine reads that no file held: the view host whose session it awaits (ActionHandler3),
// the session it publishes (FixedCache2: view, click handler, cache), the API 34 collector it launches over the cache
// (BoardCollector's three-argument form, beside the board task collector of that name), the click handler it builds
// over the fragment, the holder's call with the session, and the unreachable end (UnreachableException).
package app.core

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine

/** The host whose view a session is attached to: awaitSession suspends for as long as the session lives. */
open class ActionHandler3(@JvmField val view: View) {
    fun awaitSession(session: FixedCache2, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { awaitCancellation() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** An attached session: the view, its click handler and the cache its insets are updated from. */
class FixedCache2(@JvmField val view: View, @JvmField val handler: Any?, @JvmField val cache: CacheFactory2)

/** The click handler a session takes over the fragment it is attached for. */
fun ThemeClickHandler(owner: ThemedFragment): Any = owner

/** The API 34 collector a session launches: it updates the insets of the cache's view. */
fun BoardCollector(listener: FlexibleItem, cache: CacheFactory2, completion: Any?): suspend CoroutineScope.() -> Unit = {
    InsetsUtils.update(cache.overlay(), cache.view)
}

/** Hands a value to the collector's case, started at once on the calling thread. */
operator fun MultiCaseCollector.invoke(value: Any?) {
    suspend { emit(value) }.startCoroutine(Continuation(EmptyCoroutineContext) { })
}

/** Thrown where the code can't be reached; code says where. */
class UnreachableException(code: Int) : IllegalStateException("unreachable ($code)")
