/*
 * Invokes the transformer with the receiving scope and the given collector continuation.
 */
package app.core

suspend fun CoroutineScope2.transformAndCollect(transform: Transformer2, collector: Continuation2) {
    transform(this, collector)
}
