/*
 * Draws the calendar body: CalendarContentLambda is the Composer-facing entry that runs
 * CalendarBody with itself as the holder of states and selections. CalendarBody reads
 * CalendarSupport's composition locals, works out the selected day and the view mode, and then
 * lays out the title row, the weekday header and either the week LazyRow or the month
 * HorizontalPager. Both pagers build rows of LocalDate cells and draw them through the shared
 * DayRow, so taps and count dots behave the same in both views. MonthTitle is a separate title
 * helper that uses the default locale.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * The calendar's body under its composition locals (CalendarSupport.CalendarContent): the month's name (a tap
 * switches week and month, a double tap goes back to today), the weekday names from the first day of the week,
 * then the week pager (the week state's pages) or the month pager. A tap on a day selects it (the calendar's day
 * selection, which the owner hears of); the pagers' moves reach the owner through the calendar's effects.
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
    /**
     * Captures this instance, so every recomposition reads the current state fields.
     */
    private val body: @Composable () -> Unit = { CalendarBody(this) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}

/** The month's title, e.g. "March 2025". */
@Composable
fun MonthTitle(month: YearMonth) {
    // Uses the full month name in the default locale, unlike CalendarBody, which uses the locale
    // from its composition local.
    Text(month.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.year)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CalendarBody(content: CalendarContentLambda) {
    val days = CalendarSupport.localThirdSelector.current as DateSelector
    // Any local value that is not a Locale falls back to the default locale.
    val locale = CalendarSupport.localLocale.current as? Locale ?: Locale.getDefault()
    val tip = CalendarSupport.localMessage.current as String?
    val actions = CalendarSupport.localActionBinder.current as ActionBinder
    // The number of tasks of each day the calendar was told of; a day with some carries a dot.
    val counts = CalendarSupport.localSelectionMap.current as Map<*, *>
    // Only a stored true means month view; null or any other value gives week view.
    val weekMode = content.expandedState.value != true
    // Fallback order: the last day in the locals' selector, then the first day of
    // content.selection, then today. For example, an empty selector and a selection of [3 March]
    // give 3 March.
    val selected = days.lastOrNull() ?: content.selection.firstOrNull() ?: LocalDate.now()
    @Suppress("UNCHECKED_CAST")
    val weekDays = content.weekDays.value as List<DayOfWeek>

    @Composable
    fun DayRow(row: List<LocalDate?>, modifier: Modifier) {
        Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween) {
            // Always draws seven cells. getOrNull turns the missing places of a short row, such as
            // a month's last week, into null cells.
            for (i in 0 until 7) {
                val day = row.getOrNull(i)
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .then(if (day != null) Modifier.clickable {
                            // Clearing first leaves the tapped day as the only one selected.
                            days.clear()
                            days.add(day)
                        } else Modifier),
                    contentAlignment = Alignment.Center,
                ) {
                    // Null cells stay blank, with no text, no dot and no click handler.
                    if (day != null) {
                        Text(
                            text = day.dayOfMonth.toString(),
                            fontWeight = if (day == selected) FontWeight.Bold else FontWeight.Normal,
                            color = if (content.isToday && day == LocalDate.now()) Color(0xFF5C6BC0) else Color.Unspecified,
                        )
                        // A missing or non-numeric count counts as zero, so the day gets no dot.
                        if (((counts[day] as? Number)?.toInt() ?: 0) > 0) {
                            Box(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 4.dp)
                                    .size(4.dp)
                                    .background(Color.Gray, CircleShape),
                            )
                        }
                    }
                }
            }
        }
    }

    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = selected.month.getDisplayName(TextStyle.FULL, locale) + " " + selected.year,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .combinedClickable(
                        onClick = {
                            // The pager now shown opens on the selected day.
                            CalendarSupport.setExpanded(content.expandedState as MutableValueState, weekMode)
                            actions.loadDates(selected, false)
                        },
                        onDoubleClick = { actions.onSelectAction() },
                    )
                    .padding(horizontal = 12.dp, vertical = 10.dp),
            )
            // The tip text appears only when the local holds a string.
            tip?.let { Text(text = it, fontSize = 12.sp, color = Color.Gray) }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            // The header follows weekDays' order, which the month grid also uses for its first
            // column (see firstDay below).
            for (day in weekDays) {
                Text(text = day.getDisplayName(TextStyle.SHORT, locale), modifier = Modifier.weight(1f), color = Color.Gray)
            }
        }
        if (weekMode) {
            val pager = content.weekState.pager
            // The snap fling lets a fling stop on a week boundary. fillParentMaxWidth gives each
            // week item the full row width, so each item works as one page.
            LazyRow(state = pager, flingBehavior = rememberSnapFlingBehavior(pager), modifier = Modifier.fillMaxWidth()) {
                // There is one item per page. Each page's week comes from pageCache and must be a
                // WeekRange.
                items(content.weekState.pageCount.intValue) { page ->
                    val week = content.weekState.pageCache.get(page) as WeekRange
                    DayRow(week.days.map { it.date }, Modifier.fillParentMaxWidth())
                }
            }
        } else {
            // weekDays must not be empty here, because first() throws on an empty list.
            val firstDay = weekDays.first()
            // Page 0 is startMonth, and each later page moves one month forward.
            HorizontalPager(state = content.monthState.pager, modifier = Modifier.fillMaxWidth()) { page ->
                val month = content.monthState.startMonth.plusMonths(page.toLong())
                // This is the number of blank cells before day 1. With Monday (1) first, a month
                // starting on Wednesday (3) gives (3 − 1 + 7) % 7 = 2. With Sunday (7) first, a
                // Monday start gives (1 − 7 + 7) % 7 = 1. Adding 7 keeps the value from going
                // negative.
                val lead = ((month.atDay(1).dayOfWeek.value - firstDay.value) + 7) % 7
                // The blanks come first, then every day of the month in order. A 31-day month with
                // 2 blanks makes 33 cells.
                val cells = List(lead) { null } + (1..month.lengthOfMonth()).map { month.atDay(it) }
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Every chunk holds seven cells except possibly the last one, which DayRow
                    // pads with blanks. 33 cells give four full weeks and a fifth row of five.
                    cells.chunked(7).forEach { DayRow(it, Modifier.fillMaxWidth()) }
                }
            }
        }
    }
}
