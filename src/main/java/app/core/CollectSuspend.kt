/*
 * Runs the callback on each task-details emission in a new child coroutine, first cancelling the
 * job launched for the previous emission.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.collectSuspend(
    collectRepository: CollectRepository,
    callback: (Any?) -> Unit,
) {
    var currentJob: kotlinx.coroutines.Job? = null
    collectRepository.taskDetails.collect { tasks ->
        currentJob?.cancel()
        currentJob =
            launch {
                callback(tasks)
            }
    }
}
