// Stands in for kotlin.coroutines' CoroutineContext.plus under a shrunk name.
package app.core

import kotlin.coroutines.CoroutineContext

object Comparisons {
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
