/*
 * Tracks one pointer across dispatch passes until the gesture ends. Each round awaits the main
 * pass, then the final pass. The loop stops when every change is lifted, when any change is
 * consumed or out of bounds, or when any final-pass change is consumed. When the tracked pointer
 * lifts, tracking moves to another pressed pointer.
 */
package app.core

import kotlin.jvm.internal.Ref

internal class TaskSelector(
    private val selected: Ref.ObjectRef<StateObserver>,
    private val candidate: Ref.ObjectRef<StateObserver?>
) {
    suspend fun run(scope: DensityDelegate2) {
        var result: Boolean
        while (true) {
            val snapshot = scope.awaitDispatch(TriggerPhase.Main) as StateSnapshot
            val initialChanged = initialChanged(snapshot, scope)
            // The final pass is always awaited, even when the main pass already ended the loop.
            val finalConsumed = (scope.awaitDispatch(TriggerPhase.Final) as StateSnapshot).changes.any { (it as StateObserver).isConsumed() }
            result = initialChanged || finalConsumed
            // If another pointer is still pressed after a lift, selected and candidate both move
            // to it. The loop can still end this round if result is already true.
            val d = PointerEvents.wasLifted(snapshot, (selected.element).id)
            val a = snapshot.changes
            if (d) {
                // The tracked pointer went up: follow another one that is still down.
                val e = a.firstOrNull { (it as StateObserver).pressed }
                if (e != null) {
                    selected.element = e
                    candidate.element = e
                } else {
                    // No pointer is left down, so the loop ends even when neither check fired.
                    result = true
                }
            } else {
                // candidate becomes null when no change this round carries the tracked pointer's
                // id.
                candidate.element = a.firstOrNull { (it as StateObserver).id == (selected.element).id }
            }
            if (result) break
        }
    }

    private fun initialChanged(snapshot: StateSnapshot, scope: DensityDelegate2): Boolean {
        val a = snapshot.changes
        // An empty change list counts as all lifted, because all returns true on an empty list,
        // and this ends the loop.
        var initialChanged = a.all { FragmentExtensions.isLifted(it as StateObserver) }
        // Any single consumed change, or any change out of bounds for the owner's size and
        // centerOffset, forces true.
        if (a.any { stateObserver -> (stateObserver as StateObserver).isConsumed() || FragmentExtensions.isOutOfBounds(stateObserver, scope.owner.size, scope.centerOffset) }) {
            initialChanged = true
        }
        return initialChanged
    }
}
