package app.core

internal suspend fun <R> DatabaseConnection.performWriteTransaction(
    database: Database,
    block: suspend () -> R
): R {
    val mode = TransactionMode.IMMEDIATE
    // Bring the tracker up to date before starting an outermost write
    if (!inTransaction()) {
        database.tracker.sync()
    }
    val result = withTransaction(mode) { block() }
    // Schedule a refresh once the outermost transaction has ended
    if (!inTransaction()) {
        val tracker = database.tracker
        tracker.delegate.refreshAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
    }
    return result
}
