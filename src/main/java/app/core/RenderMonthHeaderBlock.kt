/*
 * The five header arguments are stored as fields so that invoke can rebuild the call from a
 * Composer alone. The stored changed bits are adjusted before each replay.
 */
package app.core

import androidx.compose.runtime.Composer

/** Recomposes CalendarSupport.RenderMonthHeader with the arguments it last ran with. */
class RenderMonthHeaderBlock(
    @JvmField val compact: Boolean,
    @JvmField val monthState: StateFlowHolder,
    @JvmField val weekState: CalendarState,
    @JvmField val expanded: Boolean,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing 1 sets bit 0 of changed, which forces the replayed header to recompose.
        // updateChangedFlags then adapts the other bits for the restart. The force argument is
        // never read.
        CalendarSupport.RenderMonthHeader(compact, monthState, weekState, expanded, ComposeContext.of(composer), RuntimeHelpers.updateChangedFlags(changed or 1))
    }
}
