// Kotlin's Ref.ObjectRef (MutableRef) and Flow.collect (SharedEventFlow.collect) under the shrunk names the lowered
// SharedStateCollector uses.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias MutableRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

object SharedEventFlow {
    suspend fun collect(flow: Flow<Any?>, collector: FlowCollector<Any?>) = flow.collect(collector)
}
