// Compose's PointerEventPass under another name (as TriggerPhase in PointerInputSupport.kt).
package app.core

typealias DispatchPass = androidx.compose.ui.input.pointer.PointerEventPass

/** Whether any pointer of [event] is down. */
fun isEventActive(event: DispatchResult): Boolean = event.observers.any { it.active }
