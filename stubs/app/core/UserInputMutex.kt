// Compose's tooltip-state parts under the shrunk names UserInputSender and UserInputSender2 use (their bodies are in
// no file): iU0 and ScrollHost hold a MutatorMutex (O / controller, whose e / execute is mutate); cU0 and
// UserInputAction are the block run at user-input priority, which holds the mutex for the given time, so a mutation
// of equal or higher priority cancels it. Small working stand-ins over the served MutatorMutex.
package app.core

import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation

/** Compose's MutatePriority under the name UserInputSender2 uses. */
typealias InputPriority = androidx.compose.foundation.MutatePriority

/** A MutatorMutex: e and execute are its mutate. */
class MutexRunner {
    private val mutex = MutatorMutex()

    suspend fun <R> e(priority: Pt0, block: suspend () -> R): R = mutex.mutate(priority, block)

    suspend fun <R> execute(priority: Pt0, block: suspend () -> R): R = mutex.mutate(priority, block)
}

/** The state whose mutex UserInputSender takes. */
class iU0 {
    @JvmField
    val O = MutexRunner()
}

/** The state whose mutex UserInputSender2 takes. */
class ScrollHost {
    @JvmField
    val controller = MutexRunner()
}

/** The block that holds the mutex for [timeoutMs]. */
fun cU0(timeoutMs: Long, completion: Continuation<*>?): suspend () -> Unit = { kotlinx.coroutines.delay(timeoutMs) }

/** The same block under UserInputSender2's name. */
fun UserInputAction(delayMillis: Long, completion: Continuation<*>?): suspend () -> Unit = cU0(delayMillis, completion)
