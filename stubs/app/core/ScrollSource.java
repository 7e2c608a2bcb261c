// Stands in for Compose's ScrollableState as the calendar library's WeekCalendarState (com.kizitonwose.calendar.compose)
// implements it, under the shrunk names CalendarState uses (scrollBy, a ContinuationImpl), which Compose's own
// interface does not have.
package app.core;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface ScrollSource {
    boolean canScrollForward();

    float scrollBy(float pixels);

    Object scroll(MutatePriority scrollPriority, Function2 block, ContinuationImpl continuation);
}
