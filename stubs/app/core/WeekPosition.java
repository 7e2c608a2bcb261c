// Stands in for the calendar library's WeekDayPosition (com.kizitonwose.calendar, not served), which WeekDay holds.
package app.core;

public enum WeekPosition {
    InDate,
    RangeDate,
    OutDate
}
