// Shrunk name of Room's pooled query factory and of kotlinx.coroutines' withContext: k is RoomSQLiteQuery.acquire
// with the arguments swapped, R is withContext, q is combine into a collector (FlowShrunkNames.combineInto).
package app.core

import androidx.room.RoomSQLiteQuery
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object wy0 {
    /** launch(scope, context) of block; mask stands for the defaults. */
    @JvmStatic
    fun F(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, mask: Int): kotlinx.coroutines.Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext) { block(this) }

    @JvmStatic
    fun k(argumentCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(query, argumentCount)

    suspend fun <T> R(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    @JvmStatic
    fun q(completion: OA, collector: mV, arrayFactory: () -> Array<Any?>?, transform: p5, flows: Array<kV>): Any? =
        combineInto(completion, collector, arrayFactory, transform, flows)

    /** launch(context, start, block) with defaults (mask 1: no context): runs block in the scope. */
    @JvmStatic
    fun F(scope: LA, context: CoroutineContext?, block: Kc1, mask: Int): kotlinx.coroutines.Job =
        scope.launch(if (mask and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context) {
            block.invoke(this, null)
        }
}
