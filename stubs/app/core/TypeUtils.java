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
}
