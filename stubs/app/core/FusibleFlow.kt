// Stands in for kotlinx.coroutines.flow.internal.FusibleFlow (internal in kotlinx-coroutines 1.9.0).
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

interface FusibleFlow<T> : Flow<T> {
    fun buffer(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T>
}
