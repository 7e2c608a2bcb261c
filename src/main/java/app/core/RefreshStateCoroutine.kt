/*
 * Stores a value derived from preferences, publishes the owner's value and a true flag, runs a new
 * L9 through Ae0.k, and returns an I9 holding a result code and that L9.
 */
package app.core

import app.core.Ae0
import app.core.D51
import app.core.H8
import app.core.I9
import app.core.L9
import app.core.V8
import app.core.u70
import app.core.wL0
import java.util.concurrent.CancellationException

suspend fun V8.RefreshStateCoroutine(
    preferences: Any?,
    lifecycleOwner: D51,
    safBackupOperations: Long
): I9 {
    try {
        this.c.o = this.a.a.invoke(preferences)
        this.e.value = lifecycleOwner.c
        this.d.value = true
        val coroutine =
            L9(
                this.c.b,
                this.c.n.value,
                u70.n(this.c.o),
                this.c.p,
                Long.MIN_VALUE,
                this.c.r
            )
        // The H8 callback may set this flag during Ae0.k, and the flag is read right after that
        // call.
        val refreshAllBackupState = wL0(0)
        Ae0.k(
            coroutine,
            lifecycleOwner,
            safBackupOperations,
            H8(this, coroutine, refreshAllBackupState, 1)
        )
        // The code is 1 when the callback set the flag, else 2.
        val code = if (!refreshAllBackupState.b) 2 else 1
        V8.b(this)
        return I9(code, coroutine)
    } catch (e: CancellationException) {
        // V8.b also runs on cancellation, before the exception is rethrown.
        V8.b(this)
        throw e
    }
}
