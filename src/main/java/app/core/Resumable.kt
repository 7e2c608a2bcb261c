/*
 * A Continuation subtype that declares its coroutine context as abstract.
 */
package app.core

interface Resumable<T> : kotlin.coroutines.Continuation<T> {

    override val context: kotlin.coroutines.CoroutineContext
}
