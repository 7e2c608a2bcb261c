package app.core

import app.core.Pt0
import app.core.Qt0
import app.core.Vt0
import app.core.b51
import kotlinx.coroutines.CoroutineScope

/**
 * Registers a token for the calling job on [mutex], then runs [block] while holding
 * the mutex's lock. Afterwards the token is cleared and the lock released.
 */
class ScopedRunner(
    val scope: Pt0,
    val mutex: Vt0,
    val block: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        // The !! throws if the scope's context holds no element under b51.z.
        val key = p1.coroutineContext[b51.z]!!
        val token = Qt0(scope, key)
        Vt0.a(mutex, token)
        val lock = mutex.b
        lock.c()
        try {
            try {
                return block()
            } finally {
                val ref = mutex.a
                // Clears the token only while it is still this call's, retrying on spurious CAS
                // failure; a replaced token is left alone.
                while (true) {
                    when {
                        ref.compareAndSet(token, null) -> break
                        else -> if (ref.get() === token) continue else break
                    }
                }
            }
        } finally {
            lock.b(null)
        }
    }
}
