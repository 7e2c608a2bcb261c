// Stands in for Room's TransactionElement (internal to Room) under another name: the context element that marks a transaction run on interceptor.
package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TransactionMarker(val interceptor: Interceptor) : AbstractCoroutineContextElement(TransactionMarker) {
    companion object Key : CoroutineContext.Key<TransactionMarker>
}
