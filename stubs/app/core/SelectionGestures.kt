// Compose foundation's selection gestures (SelectionGesturesKt: the press wait, its pointer test and the two handlers
// it dispatches to) under the name ResultCollector gives them, DateUtils, which other files use for the app's dates.
package app.core

object SelectionGestures {
    /** The next Main-pass pointer event of [scope]. */
    suspend fun awaitEvent(scope: DensityDelegate2): DispatchResult = scope.awaitDispatch(TriggerPhase.Main)

    /** Whether a pointer of [event] is down. */
    fun isActive(event: DispatchResult): Boolean = isEventActive(event)

    /** A primary press that nobody used: its changes are used up and the event goes to [observer]. */
    fun dispatchActive(scope: DensityDelegate2, observer: MultiTypeHolder, clicks: ComplexColor, event: DispatchResult) {
        event.items.forEach { it.notifyChanged() }
        observer.onSuccess(event)
    }

    /** An event with no pointer down goes to [sink]. */
    fun dispatchInactive(scope: DensityDelegate2, sink: TaskRepository4, event: DispatchResult) {
        sink.onSuccess(event)
    }
}
