// Kotlin's CoroutineSingletons under another name (SuspendState.COROUTINE_SUSPENDED), as the Kotlin lowered suspend lambdas read it.
package app.core

typealias SuspendState = SB
