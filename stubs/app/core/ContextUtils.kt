// Stands in for kotlin.coroutines' CoroutineContext.plus under another name: combine(a, b) is a + b.
package app.core

import kotlin.coroutines.CoroutineContext

object ContextUtils {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
