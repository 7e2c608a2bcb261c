/*
 * Wraps the timeout in a Timestamp2 and sends a request with the standard spec.
 */
package app.core

suspend fun runTimedRequest(repository: TaskRepository2, timeoutMillis: Long) {
    val timestamp2 = Timestamp2(timeoutMillis)
    repository.request(timestamp2, RequestSpecs.standard)
}
