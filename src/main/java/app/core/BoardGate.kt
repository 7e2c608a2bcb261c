package app.core

import kotlinx.coroutines.CompletableDeferred

/** Signalled once the default boards and the welcome tasks are in (WelcomeTaskSeeder). */
class BoardGate {
    @JvmField
    val completion = CompletableDeferred<Unit>()
}
