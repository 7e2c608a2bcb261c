@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.core

import android.view.View
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.neverEqualPolicy
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.FlowCollector
import pixie.clear.todo.ui.home.HomeActivity

/**
 * A flow collector whose kind picks what a collected value updates on owner. Kind 7 is the home
 * screen's premium state (HomeActivityJob): once the user is premium, the ads the home screen
 * holds are destroyed and dropped, and its bottom banner's container is hidden.
 *
 * The calendar's month pager state goes by the same name: built from the first and last month it pages and the
 * month it shows first, it pages months from startMonth and holds the first day of the week its weeks start on.
 */
class StateFlowHolder(@JvmField val owner: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {

    @JvmField
    var startMonth: YearMonth = YearMonth.now()

    @JvmField
    var endMonth: YearMonth = YearMonth.now()

    /** The first day of the week the month's weeks start on; [refresh] after changing it. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val firstDayOfWeek: ParcelableSnapshotMutableState<Any?> =
        ExitBoardDialogFragment.createState(DayOfWeek.SUNDAY, neverEqualPolicy<Any?>())

    /** The pager of months: page 0 is startMonth (set by the calendar's constructor). */
    lateinit var pager: PagerState

    /** The month the pager is on, with its weeks. */
    val uiState: State<UiState> = derivedStateOf {
        monthOf(startMonth.plusMonths(pager.currentPage.toLong()), firstDayOfWeek.value as DayOfWeek)
    }

    /** [uiState] under the name RefreshAction reads it by. */
    val state: State<UiState>
        get() = uiState

    /** [uiState] under the name the month selection reads it by. */
    val monthFlow: State<UiState>
        get() = uiState

    constructor(startMonth: YearMonth, endMonth: YearMonth, firstVisibleMonth: YearMonth, firstDayOfWeek: DayOfWeek) : this(null, 0) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek.value = firstDayOfWeek
        val count = ChronoUnit.MONTHS.between(startMonth, endMonth).toInt() + 1
        pager = androidx.compose.foundation.pager.PagerState(indexOf(firstVisibleMonth), 0f) { count }
    }

    /** The page of month, held to the pager's range. */
    fun indexOf(month: YearMonth): Int =
        ChronoUnit.MONTHS.between(startMonth, month).toInt().coerceIn(0, ChronoUnit.MONTHS.between(startMonth, endMonth).toInt())

    /** Has the shown month's weeks read again from the first day of the week (their readers recompose). */
    fun refresh() {
        firstDayOfWeek.value = firstDayOfWeek.value
    }

    /** Shows month at once. */
    suspend fun showMonth(month: YearMonth) = pager.scrollToPage(indexOf(month))

    /** Same as [showMonth]. */
    suspend fun scrollToMonth(month: YearMonth) = showMonth(month)

    /** Moves to month with the pager's animation. */
    suspend fun animateToMonth(month: YearMonth) = pager.animateScrollToPage(indexOf(month))

    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> {
                if (value != true) return
                val activity = owner as HomeActivity
                activity.interstitialAd?.destroy()
                activity.interstitialAd = null
                activity.secondaryAd?.destroy()
                activity.secondaryAd = null
                activity.binding.bottomAdContainer.visibility = View.GONE
            }
        }
    }

    companion object {
        /** A month with its weeks from firstDayOfWeek: the days before and after the month fill the first and last week. */
        @JvmStatic
        fun monthOf(month: YearMonth, firstDayOfWeek: DayOfWeek): UiState {
            val first = TypeUtils.startOfWeek(month.atDay(1), firstDayOfWeek)
            val weeks = ArrayList<List<TaskRef>>()
            var day = first
            while (!day.isAfter(month.atEndOfMonth())) {
                weeks.add(List(7) { i ->
                    val date = day.plusDays(i.toLong())
                    val position = when {
                        YearMonth.from(date) < month -> DayPosition.InDate
                        YearMonth.from(date) > month -> DayPosition.OutDate
                        else -> DayPosition.MonthDate
                    }
                    TaskRef(CalendarDay(date, position))
                })
                day = day.plusWeeks(1)
            }
            return UiState(month).also { it.weeks = weeks }
        }
    }
}
