// Stands in for kotlin.coroutines' CoroutineContext.Element under another name.
package app.core

typealias ContextElementBase = kotlin.coroutines.CoroutineContext.Element
