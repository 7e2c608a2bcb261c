/*
 * Loops forever, awaiting each initial-pass dispatch and reporting true whenever that event is not
 * active.
 */
package app.core

suspend fun booleanFlowCollector(input: DensityDelegate2, onValue: (Boolean) -> Unit) {
    while (true) {
        val event = input.awaitDispatch(DispatchPass.Initial)
        val isHovering = !isEventActive(event)
        onValue(isHovering)
    }
}
