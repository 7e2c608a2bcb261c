// Kotlin's Continuation under another name, as the Kotlin lowered suspend lambdas take it (no type argument).
package app.core

typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>
