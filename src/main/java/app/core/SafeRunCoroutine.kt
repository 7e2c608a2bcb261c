package app.core

import app.core.Fv
import app.core.Qv
import app.core.RB

// Runs the block and completes the callback with its value, or with the failure it threw.
suspend fun RB.SafeRunCoroutine(
    callback: Fv,
    block: suspend RB.() -> Any?
) {
    // runCatching also catches CancellationException, so cancellation reaches the callback as a
    // failure.
    val result = runCatching { block() }

    val failure = result.exceptionOrNull()
    if (failure == null) {
        // A block that returns null still counts as success.
        callback.U(result.getOrNull())
    } else {
        callback.U(Qv(false, failure))
    }
}
