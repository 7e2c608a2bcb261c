// Shrunk name of kotlinx.coroutines' runBlocking: J runs a suspending block on the calling thread.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

@Suppress("ClassName")
object wn1 {
    @JvmStatic
    fun J(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(block = block)
}
