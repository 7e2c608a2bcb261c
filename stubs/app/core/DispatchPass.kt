// Compose's PointerEventPass under another name: TriggerPhase of PointerInputSupport.kt.
package app.core

typealias DispatchPass = TriggerPhase

/** Whether any pointer of [event] is down. */
fun isEventActive(event: DispatchResult): Boolean = event.observers.any { it.active }
