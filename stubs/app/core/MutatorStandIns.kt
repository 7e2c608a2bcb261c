// Compose foundation's MutatorMutex internals under the shrunk names the copies use: Pt0 is MutatePriority, Qt0 a
// mutator (its priority and job), Vt0 the mutex (the current mutator and a lock), b51.z the Job key. The library
// keeps them internal, so these are small working stand-ins.
package app.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

typealias Pt0 = androidx.compose.foundation.MutatePriority

/** The job that holds the mutex, and its priority. */
class Qt0(@JvmField val priority: Pt0, @JvmField val job: Job) {
    fun canInterrupt(other: Qt0): Boolean = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

/** The current mutator (a) and the lock the mutators take in turn (b). */
class Vt0 {
    @JvmField
    val a = AtomicReference<Qt0?>(null)

    @JvmField
    val b = MutatorLock()

    companion object {
        /** Makes [mutator] the current one, cancelling the one it interrupts; fails when the current one has a higher priority. */
        @JvmStatic
        fun a(mutex: Vt0, mutator: Qt0) {
            while (true) {
                val old = mutex.a.get()
                if (old == null || mutator.canInterrupt(old)) {
                    if (mutex.a.compareAndSet(old, mutator)) {
                        old?.cancel()
                        return
                    }
                } else {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
        }
    }
}

/** The mutex's lock: c() takes it, b(owner) gives it back. */
class MutatorLock {
    private val mutex = Mutex()

    suspend fun c() = mutex.lock()

    fun b(owner: Any?) = mutex.unlock(owner)
}

/** The Job key of a coroutine context. */
object b51 {
    @JvmField
    val z: Job.Key = Job.Key
}
