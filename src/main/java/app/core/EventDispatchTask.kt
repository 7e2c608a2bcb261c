/*
 * Hands the event and its source straight to the dispatcher's handler.
 */
package app.core

internal suspend fun EventDispatcher.dispatchEvent(origin: EventSource, event: Any?) {
    handler(origin, event)
}
