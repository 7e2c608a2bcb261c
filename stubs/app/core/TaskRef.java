// The calendar library's CalendarDay (com.kizitonwose.calendar.core) under the shrunk name the calendar's month
// helpers read it by: a day of a month page, its date and where it lies (in the month or before or after it).
package app.core;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;

import java.time.LocalDate;

public final class TaskRef {
    public final CalendarDay day;
    public final LocalDate date;
    public final DayPosition position;

    public TaskRef(CalendarDay day) {
        this.day = day;
        this.date = day.getDate();
        this.position = day.getPosition();
    }
}
