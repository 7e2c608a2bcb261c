// Compose's AwaitPointerEventScope.awaitPointerEvent(pass) under another name: hands on to the handler's own wait.
package app.core

object EventAwaits {
    /** Suspends until [handler] receives its next pointer event in [phase]. */
    suspend fun awaitEvent(handler: DensityDelegate2, phase: TriggerPhase): Any? = handler.attach(phase)
}
