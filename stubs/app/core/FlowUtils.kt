// kotlinx.coroutines' FlowKt under the shrunk name the board loader uses (FlowUtils.wrap): distinctUntilChanged.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object FlowUtils {
    fun <T> wrap(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
