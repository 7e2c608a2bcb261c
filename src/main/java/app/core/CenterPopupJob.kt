/*
 * Scrolls the given scrollable state horizontally by an offset derived from two dp values, the
 * provider's size and the density field, both converted to pixels.
 */
package app.core

import androidx.compose.foundation.gestures.ScrollableState

class CenterPopupJob(
    private val view: ScrollableState,
    private val sizeProvider: SizeProvider,
    private val density: Float
) {
    suspend fun run() {
        val rawValue = sizeProvider.value().toInt()
        val centerX = DateUtils.dpToPx(rawValue, AppContext.get())
        val halfWidth = DateUtils.dpToPx(density.toInt(), AppContext.get())
        // The offset is the negated half-difference of the two pixel widths, with integer halving;
        // e.g. 200 px and 40 px give -(100 - 20) = -80.
        val horizontalOffset = -(centerX / 2 - halfWidth / 2)

        view.scroll(
            ScopeParent.Default,
            OffsetScrollBlock(view, 1, horizontalOffset, null)
        )
    }
}
