// The names AnimatorScaleWatcher.kt (Compose ui's animator-duration-scale flow body) uses that no file holds: the
// content observer it registers, the iterator over the channel that observer signals, and emit on the flow's
// collector, which the lowered code names Continuation2.
package app.core

import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.flow.FlowCollector

/** The observer of the scale setting (Android's ContentObserver). */
typealias ScaleChangeObserver = android.database.ContentObserver

/**
 * kotlinx.coroutines' ChannelIterator over [channel]: hasNext waits for the next signal (false once the channel is
 * closed), next returns it.
 */
class EventIterator(private val channel: EventChannel) {
    private var pending: Any? = null
    private var hasPending = false

    suspend fun hasNext(): Boolean {
        if (hasPending) return true
        return try {
            pending = channel.receive()
            hasPending = true
            true
        } catch (e: ClosedReceiveChannelException) {
            false
        }
    }

    fun next(): Any? {
        if (!hasPending) throw NoSuchElementException("next() without hasNext()")
        hasPending = false
        val value = pending
        pending = null
        return value
    }
}

/** FlowCollector.emit: a flow body's collector, which the lowered code names Continuation2, gets [value]. */
@Suppress("UNCHECKED_CAST")
suspend fun Continuation2.emit(value: Any?) = (this as FlowCollector<Any?>).emit(value)
