package app.core

import androidx.compose.runtime.MutableState

/**
 * The month (kind 2) or week (kind 3) a calendar pager shows, for derivedStateOf. initial (the value read when
 * the calendar was first drawn) and counter (the pager's last move) are kept as the calendar passes them.
 */
class DerivedLambda(
    @JvmField val state: Any,
    @JvmField val initial: Any?,
    @JvmField val counter: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return if (kind == 2) {
            (state as StateFlowHolder).uiState.value
        } else {
            val week = state as CalendarState
            week.pageCache.get(week.pager.firstVisibleItemIndex)
        }
    }
}
