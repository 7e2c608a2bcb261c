// Stands in for kotlin.coroutines.Continuation under a shrunk name, as Kotlin callers use it (no type argument).
package app.core

typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
