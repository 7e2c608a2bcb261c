// Stands in for kotlin.coroutines' CoroutineContext.plus under a shrunk name, and the single-element context
// operations (plus, get, minusKey) that ContextElement2 hands on to.
package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Comparisons {
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** first and second's elements, second's winning on a shared key. */
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): Context2 = ContextOf(first + second)

    /** element when its key is key, else null. */
    @JvmStatic
    fun elementFor(element: ContextElement, key: ContextKey): ContextElement? = if (element.key === key) element else null

    /** The empty context when element's key is key, else element itself. */
    @JvmStatic
    fun removeKey(element: ContextElement, key: ContextKey): Context2 =
        if (element.key === key) ContextOf(EmptyCoroutineContext) else element
}

/** A CoroutineContext as a Context2. */
class ContextOf(private val context: CoroutineContext) : Context2, CoroutineContext by context
