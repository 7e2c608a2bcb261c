/*
 * Collects the source flow into a ChannelCollector that feeds the given channel. It switches to
 * the stored context first, unless that context is empty, in which case it runs in the caller's
 * context.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ContextCollector(private val context: CoroutineContext, private val source: Flow<Any?>) {

    suspend fun collect(receiver: SendChannel<Any?>) {
        if (context == EmptyCoroutineContext) {
            source.collect(ChannelCollector(receiver, 0))
        } else {
            withContext(context) {
                source.collect(ChannelCollector(receiver, 0))
            }
        }
    }
}
