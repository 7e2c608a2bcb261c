package app.core

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The semantics of the fading overlay at the foot of the AI assistant's template grid (HorizontalPagerContent),
 * set in place of its own (Flows.withProperties): none, the overlay is decoration.
 */
class PropertyBlock(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
