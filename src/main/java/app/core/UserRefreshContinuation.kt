/*
 * Suspending wrapper that saves the given BoardHost's board when run.
 */
package app.core

/**
 * Runs [BoardHost.saveBoard] on [repository].
 */
internal class UserRefreshContinuation(
    private val repository: BoardHost,
) {
    suspend fun run() {
        BoardHost.saveBoard(repository)
    }
}
