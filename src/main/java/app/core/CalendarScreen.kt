package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale

/**
 * The calendar above the day's tasks: the month's name, the weekday names from the first day of
 * the week, then the selected day's week (week mode) or the whole month. Days with tasks carry a
 * dot; tapping a day selects it, tapping the month's name switches week and month.
 */
@Composable
fun CalendarScreen(fragment: CalendarFragment) {
    val selected by fragment.viewModel.selectedDate.collectAsState()
    val eventsByDay by fragment.viewModel.eventsByDay.collectAsState()
    var weekMode by remember { mutableStateOf(fragment.weekMode) }
    val firstDay = fragment.firstDayOfWeek()
    val locale = Locale.getDefault()

    val days: List<LocalDate?> = if (weekMode) {
        val start = selected.with(TemporalAdjusters.previousOrSame(firstDay))
        (0L until 7L).map { start.plusDays(it) }
    } else {
        val month = YearMonth.from(selected)
        val first = month.atDay(1)
        val lead = ((first.dayOfWeek.value - firstDay.value) + 7) % 7
        List(lead) { null } + (1..month.lengthOfMonth()).map { month.atDay(it) }
    }
    val daysWithTasks = eventsByDay.filterValues { it.isNotEmpty() }.keys
        .map { DateConversions.toLocalDate(java.util.Date(it)) }.toSet()

    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        TextButton(onClick = {
            weekMode = !weekMode
            fragment.setViewMode(true, weekMode)
        }) {
            Text(
                text = selected.month.getDisplayName(TextStyle.FULL, locale) + " " + selected.year,
                fontWeight = FontWeight.Bold,
            )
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
        days.chunked(7).forEach { week ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                for (i in 0 until 7) {
                    val day = week.getOrNull(i)
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .then(
                                if (day != null) Modifier.clickable {
                                    fragment.selectedDate = day
                                    fragment.viewModel.selectedDate.value = day
                                } else Modifier
                            ),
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
    }
}
