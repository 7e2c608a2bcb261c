// Stands in for the calendar library's date helpers (kizitonwose calendar's atStartOfWeek) under the shrunk name the code uses.
package app.core;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

public final class TypeUtils {
    private TypeUtils() {
    }

    /** The first day, on or before date, of the week that starts on firstDayOfWeek. */
    public static LocalDate startOfWeek(LocalDate date, DayOfWeek firstDayOfWeek) {
        return date.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
    }

    /** The month the calendar's month pager shows (read in composition, so a page change recomposes). */
    public static UiState collectUiState(StateFlowHolder monthState, androidx.compose.runtime.Composer composer, int changed) {
        return monthState.getUiState().getValue();
    }

    /** The first week the calendar's week pager shows (read in composition, so a scroll recomposes). */
    public static WeekRange collectWeekRange(CalendarState weekState, androidx.compose.runtime.Composer composer, int changed) {
        return (WeekRange) weekState.pageCache.get(weekState.pager.getFirstVisibleItemIndex());
    }

    /**
     * The assistant's regenerate banner modifier under the same shrunk name: modifier made clickable with onClick
     * (Modifier.clickable). What the first and last arguments meant is not known; they are not used.
     */
    public static androidx.compose.ui.Modifier b(int unknownFlags, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean unknown) {
        return androidx.compose.foundation.a.e(modifier, false, null, null, onClick, 7);
    }

    /** kotlin-reflect's KotlinType.builtIns under the same shrunk name: the shared default built-ins. */
    public static kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns builtInsOf(TypeNode type) {
        return (kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns) DefaultBuiltIns.instanceDelegate.getValue();
    }
}
