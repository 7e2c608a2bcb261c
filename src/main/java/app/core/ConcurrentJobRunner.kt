/*
 * Collects one stream from a shared array into the completion channel, tagging its items with this
 * runner's index. Whichever runner finishes last, normally or by exception, closes the channel, so
 * remainingCount must start at the number of runners.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger

class ConcurrentJobRunner(
    private val tasks: Array<DataStream>,
    private val index: Int,
    private val remainingCount: AtomicInteger,
    private val completion: ResultChannel
) {
    suspend fun run() {
        try {
            tasks[index].collect(IndexedCollector(completion, index))
        } finally {
            // the last finished stream closes the shared channel
            if (remainingCount.decrementAndGet() == 0) {
                completion.close(null)
            }
        }
    }
}
