// Stands in for Compose foundation's MutatorMutex internals as its mutate reads them: the current mutator (owner,
// swapped atomically), the lock that mutators take in turn (kotlinx.coroutines' Mutex), a mutator's token and the
// cancellation a replaced mutator gets.
package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutationGuard {
    val owner = AtomicReference<MutatorToken?>(null)

    val channel = Mutex()
}

/** A running mutator: the job that a later mutator cancels (handler). */
class MutatorToken(val handler: Job)

/** MutatorMutex's MutationInterruptedException, with the message it is given; kind is the caller's case number. */
class MutationException(message: String, val kind: Int) : java.util.concurrent.CancellationException(message)
