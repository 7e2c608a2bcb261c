package app.core

import kotlinx.coroutines.CompletableDeferred

/** Signalled once the default boards and the welcome tasks are in (WelcomeTaskSeeder). */
class BoardGate {
    @JvmField
    val completion = CompletableDeferred<Unit>()

    /** Whether BoardLoadCoroutine waits for the seeding's end ([pending]) before its insert; set by whoever launches it during a first start. */
    @JvmField
    var waitFirst = false

    /** [completion] as BoardLoadCoroutine awaits it (h0, kotlinx's await under its shrunk name). */
    @JvmField
    val pending = Pending()

    /** The holder that ApplyElevationCoroutine applies an elevation to (a SharedInstanceHolder there). */
    @JvmField
    var holder: Any? = null

    inner class Pending {
        suspend fun h0() = completion.await()
    }
}
