// Stands in for Compose's ScrollableState as the calendar library's WeekCalendarState (com.kizitonwose.calendar.compose)
// implements it, under the shrunk names CalendarState uses (scrollBy, a ContinuationImpl), which Compose's own
// interface does not have.
package app.core;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface ScrollSource {
    /**
     * The IME options a text field's input session starts with, where this stands for them (the legacy text field's
     * focus listener passes its ImeOptions as a ScrollSource); a scroll state asks for none, so the defaults.
     */
    default androidx.compose.ui.text.input.ImeOptions getImeOptions() {
        return androidx.compose.ui.text.input.ImeOptions.Companion.getDefault();
    }

    boolean canScrollForward();

    float scrollBy(float pixels);

    Object scroll(MutatePriority scrollPriority, Function2 block, ContinuationImpl continuation);
}
