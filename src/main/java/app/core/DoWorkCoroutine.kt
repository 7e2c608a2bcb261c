/*
 * Runs the worker's doWork and completes its future with the result or the thrown error.
 */
package app.core

import androidx.work.CoroutineWorker

suspend fun doWorkCoroutine(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()
        worker.future.set(result)
    } catch (e: Throwable) {
        worker.future.setException(e)
    }
}
