/*
 * Keeps a reveal state in step with a visibility flag. When the flag turns visible with
 * animateOnShow set, the state is first settled under its mutex. Then, on every visible call, the
 * reveal animates toward targetAnchor from the current progress. wasVisible keeps the previous
 * flag, so settling happens only on a change from hidden to visible.
 */
package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import app.core.RevealAnchor
import app.core.RevealMode
import app.core.RevealState

suspend fun updateReveal(
    visible: Boolean,
    animateOnShow: Boolean,
    state: RevealState,
    targetAnchor: RevealAnchor,
    enabled: Boolean,
    velocity: Float,
    wasVisible: MutableState<Boolean>,
) {
    // Becoming visible: first settle the state before animating.
    if (visible && !wasVisible.value && animateOnShow) {
        val anchor = state.anchorState.value
        if (state.pendingState.value != null) {
            throw ClassCastException()
        }
        val offset = state.offsetState.value
        // Both branches reduce to offset < 0f whatever the anchor, so an offset of -3f gives 1f
        // and an offset of 0f gives 0f.
        val target = if (offset < 0f && anchor == null || anchor != null && offset < 0f) 1f else 0f
        val currentAnchor = state.anchorState.value
        val settled = target == state.progressState.value
        state.mutex.mutate(MutatePriority.Default) {
            state.settle(currentAnchor, target, !settled)
        }
    }
    wasVisible.value = visible
    if (visible) {
        val progress = state.progressState.value
        val index = state.currentIndex()
        state.mutex.mutate(MutatePriority.Default) {
            state.animateReveal(index, enabled, velocity, targetAnchor, progress, RevealMode.Immediately)
        }
    }
}
