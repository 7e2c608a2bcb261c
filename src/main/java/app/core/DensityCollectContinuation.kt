/*
 * Awaits an event on the given delegate in the Main phase.
 */
package app.core

public class DensityCollectContinuation {

    public suspend fun collectDensity(density: DensityDelegate2): Any? {
        return EventAwaits.awaitEvent(density, TriggerPhase.Main)
    }
}
