package app.core

/**
 * Runs [block] with [key] and [source]'s time wrapped in a [Timestamp2].
 */
internal class TimedActionContinuation(
    private val block: suspend (Loader, Timestamp2) -> Unit,
    private val key: Loader,
    private val source: StateObserver,
) {
    suspend fun run() {
        // The time is read once here, before block runs, so block gets that one value.
        val c = source.time
        val rx = Timestamp2(c)
        block(key, rx)
    }
}
