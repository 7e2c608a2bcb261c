/*
 * Forwards one value to the continuation's emit call.
 */
package app.core

suspend fun <T> emitValueCoroutine(continuation: Continuation2, value: T) {
    continuation.emit(value)
}
