package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * The calendar's body under its composition locals. For now it draws the month header (the month the pagers
 * show); the month and week grids are still CalendarScreen's.
 */
class CalendarContentLambda(
    @JvmField val draggable: Boolean,
    @JvmField val dragState: AnchoredDragState,
    @JvmField val monthState: StateFlowHolder,
    @JvmField val weekState: CalendarState,
    @JvmField val scope: CoroutineScope,
    @JvmField val expandedState: MutableState<Any?>,
    @JvmField val pendingState: MutableState<Any?>,
    @JvmField val weekDays: MutableState<Any?>,
    @JvmField val selection: DateSelector,
    @JvmField val secondSelection: DateSelector,
    @JvmField val loadDates: (Any?, Any?) -> Any?,
    @JvmField val isToday: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        CalendarSupport.RenderMonthHeader(false, monthState, weekState, expandedState.value == true, ComposeContext.of(composer), 0)
    }
}

/** The month's title, e.g. "March 2025". */
@Composable
fun MonthTitle(month: YearMonth) {
    Text(month.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.year)
}
