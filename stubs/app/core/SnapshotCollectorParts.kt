// R11: the state SnapshotCollector watches (SwitchLambda kind 8 reads it as a ColorStateHolder); b: Flow.collect.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface R11 : ColorStateHolder

suspend fun Flow<Any?>.b(collector: FlowCollector<Any?>) = collect(collector)
