package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Confirms each value the calendar's expand drag settles on: the drag's value (true expanded, false collapsed)
 * becomes the expanded state, and the pending change is over.
 */
class ScrollHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val expandedState: MutableState<Any?>,
    @JvmField val pendingState: MutableState<Any?>,
    @JvmField val monthState: StateFlowHolder,
    @JvmField val selection: DateSelector,
    @JvmField val weekState: CalendarState,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (value is Boolean) {
            expandedState.value = value
        }
        pendingState.value = false
        return true
    }
}
