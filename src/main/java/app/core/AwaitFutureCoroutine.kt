/*
 * Wraps a Loader so that awaiting the suspending run triggers its load.
 */
package app.core

class AwaitFutureCoroutine(private val job: Loader) {
    suspend fun run() {
        job.load()
    }
}
