// The calendar library's CalendarDay (com.kizitonwose.calendar.core) under the shrunk name the calendar's month
// helpers read it by: a day of a month page and its date.
package app.core;

import com.kizitonwose.calendar.core.CalendarDay;

import java.time.LocalDate;

public final class TaskRef {
    public final CalendarDay day;
    public final LocalDate date;

    public TaskRef(CalendarDay day) {
        this.day = day;
        this.date = day.getDate();
    }
}
