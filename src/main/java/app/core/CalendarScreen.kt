package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/** How many months the calendar reaches before and after this month. */
private const val MONTH_STEP = 120L

/**
 * The calendar above the day's tasks: the month's name (a tap switches week and month, a double tap goes back
 * to today), the weekday names from the first day of the week, then a pager of weeks (week mode, its weeks
 * counted by the first commit's week state CalendarState) or of months. Days with tasks carry a dot. What a tap on a day or a
 * turn of a page does is the first commit's: the seven CalendarEventHandler callbacks that RelativeDateContent
 * hands its calendar (0 week/month switch, 1 the calendar's ViewModelState, 2 and 6 a new week, 3 and 5 a new
 * month, 4 the days selected).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CalendarScreen(fragment: CalendarFragment) {
    val selected by fragment.viewModel.selectedDate.collectAsState()
    val eventsByDay by fragment.viewModel.eventsByDay.collectAsState()
    val handlers = remember(fragment) { List(7) { CalendarEventHandler(fragment, it) } }
    var weekMode by remember { mutableStateOf(fragment.weekMode) }
    var firstDay by remember { mutableStateOf(fragment.firstDayOfWeek()) }
    var tip by remember { mutableStateOf<String?>(null) }
    // Bumped to move the pagers to the selected day (back to today).
    var jump by remember { mutableStateOf(0) }
    val locale = Locale.getDefault()
    val thisMonth = remember { YearMonth.now() }
    val firstMonth = thisMonth.minusMonths(MONTH_STEP)
    val lastMonth = thisMonth.plusMonths(MONTH_STEP)

    LaunchedEffect(fragment) {
        val select: (List<LocalDate>) -> Unit = { days -> handlers[4].invoke(days) }
        handlers[1].invoke(
            ViewModelState(
                callback = {
                    select(listOf(LocalDate.now()))
                    jump++
                },
                onRefresh = { tip = null },
                onSelectionChanged = { days, _ -> select(days) },
                onDaysSelected = select,
                showTip = { tip = it },
                weekModeChanged = { weekMode = it },
                weekStart = { firstDay = it },
            )
        )
    }

    val daysWithTasks = eventsByDay.filterValues { it.isNotEmpty() }.keys
        .map { DateConversions.toLocalDate(java.util.Date(it)) }.toSet()

    @Composable
    fun DayRow(days: List<LocalDate?>, modifier: Modifier) {
        Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween) {
            for (i in 0 until 7) {
                val day = days.getOrNull(i)
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .then(if (day != null) Modifier.clickable { handlers[4].invoke(listOf(day)) } else Modifier),
                    contentAlignment = Alignment.Center,
                ) {
                    if (day != null) {
                        Text(
                            text = day.dayOfMonth.toString(),
                            fontWeight = if (day == selected) FontWeight.Bold else FontWeight.Normal,
                            color = if (day == LocalDate.now()) Color(0xFF5C6BC0) else Color.Unspecified,
                        )
                        if (day in daysWithTasks) {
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
                            weekMode = !weekMode
                            handlers[0].invoke(weekMode)
                        },
                        onDoubleClick = { ActionDispatcher(fragment, 8).invoke() },
                    )
                    .padding(horizontal = 12.dp, vertical = 10.dp),
            )
            tip?.let { Text(text = it, fontSize = 12.sp, color = Color.Gray) }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            for (i in 0 until 7) {
                Text(
                    text = firstDay.plus(i.toLong()).getDisplayName(TextStyle.SHORT, locale),
                    modifier = Modifier.weight(1f),
                    color = Color.Gray,
                )
            }
        }
        // The pagers start on the selected day whenever the mode, the week start or a jump changes.
        key(weekMode, firstDay, jump) {
            if (weekMode) {
                val weeks = remember {
                    CalendarState(firstMonth.atDay(1), lastMonth.atEndOfMonth(), fragment.selectedDate, firstDay, null)
                }
                // Page 0 is the week of the range's first day, as CalendarState counts its pages; its page cache
                // makes each week.
                val pageCount = weeks.indexOfWeek(lastMonth.atEndOfMonth())!! + 1
                fun weekAt(page: Int): WeekRange = weeks.pageCache.get(page) as WeekRange
                val pages = rememberPagerState(
                    initialPage = weeks.indexOfWeek(fragment.selectedDate) ?: 0,
                    pageCount = { pageCount },
                )
                LaunchedEffect(pages) {
                    snapshotFlow { pages.settledPage }.distinctUntilChanged().drop(1).collect { page ->
                        val week = weekAt(page)
                        handlers[2].invoke(week)
                        handlers[6].invoke(week)
                    }
                }
                HorizontalPager(state = pages, modifier = Modifier.fillMaxWidth()) { page ->
                    DayRow(weekAt(page).days.map { it.date }, Modifier.fillMaxWidth())
                }
            } else {
                val months = rememberPagerState(
                    initialPage = ChronoUnit.MONTHS.between(firstMonth, YearMonth.from(fragment.selectedDate)).toInt(),
                    pageCount = { ChronoUnit.MONTHS.between(firstMonth, lastMonth).toInt() + 1 },
                )
                LaunchedEffect(months) {
                    snapshotFlow { months.settledPage }.distinctUntilChanged().drop(1).collect { page ->
                        val month = UiState(firstMonth.plusMonths(page.toLong()))
                        handlers[3].invoke(month)
                        handlers[5].invoke(month)
                    }
                }
                HorizontalPager(state = months, modifier = Modifier.fillMaxWidth()) { page ->
                    val month = firstMonth.plusMonths(page.toLong())
                    val lead = ((month.atDay(1).dayOfWeek.value - firstDay.value) + 7) % 7
                    val days = List(lead) { null } + (1..month.lengthOfMonth()).map { month.atDay(it) }
                    Column(modifier = Modifier.fillMaxWidth()) {
                        days.chunked(7).forEach { DayRow(it, Modifier.fillMaxWidth()) }
                    }
                }
            }
        }
    }
}
