/*
 * Runs the request on the holder's executor and returns its result.
 */
package app.core

class TaskRunnerSuspend(
    private val holder: TaskHolder,
    private val request: TaskRequest,
) {
    suspend fun invokeSuspend(): Any? {
        return holder.executor.execute(request)
    }
}
