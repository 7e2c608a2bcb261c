package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/**
 * The calendar above the day's tasks, as the first commit draws it: RelativeDateContent (variant 0) sets the
 * calendar up for the fragment and hands it to CalendarSupport.CalendarContent, whose body is
 * CalendarContentLambda. What a tap on a day or a turn of a page does is the first commit's: the seven
 * CalendarEventHandler callbacks that RelativeDateContent hands its calendar (0 week/month switch, 1 the
 * calendar's ViewModelState, 2 and 6 a new week, 3 and 5 a new month, 4 the days selected).
 */
@Composable
fun CalendarScreen(fragment: CalendarFragment) {
    val content = remember(fragment) { RelativeDateContent(fragment, 0) }
    content.invoke(ComposeBridge(currentComposer), 0)
}
