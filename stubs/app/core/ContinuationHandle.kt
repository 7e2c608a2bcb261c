// Kotlin's Continuation under another name, as the Kotlin lowered suspend lambdas take it (no type argument).
package app.core

typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>

/** resumeWith(value) as the lowered code calls it, with the raw value of a successful result. */
fun ContinuationHandle.resumeWith(value: Any?) = resumeWith(Result.success(value))
