// Stands in for kotlinx.coroutines' BuildersKt.launch$default and small helpers under a shrunk name.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONArray
import kotlin.coroutines.CoroutineContext

object CoroutineBuilders {
    /** launch(scope, context, start, block) with the default start; mask bit 1 leaves the context default. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = CommonUtils.launchCoroutineWithDefaults(scope, context, block, mask)

    /** A new board id, as BoardDatabaseProvider makes them. */
    @JvmStatic
    fun newId(): String = BoardDatabaseProvider.newId()

    /** The elements of a JSON array, in order. */
    @JvmStatic
    fun asIterable(array: JSONArray): Iterable<Any> = (0 until array.length()).map { array.get(it) }
}
