// Stands in for kotlinx.coroutines' SendingCollector (a collector that sends each value to a channel) under a shrunk name.
package app.core

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** Sends each value it is given to channel (kind 0 is the only kind ContextCollector uses). */
class ChannelCollector(private val channel: SendChannel<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(value)
    }
}
