/*
 * Collects stream by passing it an EventCollector that wraps target.
 */
package app.core

import app.core.CollectTarget
import app.core.EventCollector
import app.core.EventStream

suspend fun collectInto(stream: EventStream, target: CollectTarget) {
    stream.collect(EventCollector(target, 1))
}
