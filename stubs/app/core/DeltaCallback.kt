// The delta function of Compose foundation's ScrollState under the name DragScrollState builds it by: it moves the
// state's value by a delta, kept within 0..maxValue, carrying the fraction left over to the next delta.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.math.roundToInt

class DeltaCallback(private val state: DragScrollState, kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val value = state.valueState.intValue
        val absolute = value + delta + state.overscroll
        val newValue = absolute.coerceIn(0f, state.limitState.intValue.toFloat())
        val consumed = newValue - value
        val consumedInt = consumed.roundToInt()
        state.valueState.intValue = value + consumedInt
        state.overscroll = consumed - consumedInt
        return if (absolute != newValue) consumed else delta
    }
}
