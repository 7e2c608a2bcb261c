package app.core

import androidx.compose.runtime.MutableState

/**
 * The month (kind 2) or week (kind 3) a calendar pager shows, for derivedStateOf: the pager's own once it has
 * moved (its counter is not 0), else the value first read.
 */
class DerivedLambda(
    @JvmField val state: Any,
    @JvmField val initial: Any?,
    @JvmField val counter: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (counter.value == 0) return initial
        return if (kind == 2) {
            (state as StateFlowHolder).uiState.value
        } else {
            val week = state as CalendarState
            week.pageCache.get(week.pager.firstVisibleItemIndex)
        }
    }
}
