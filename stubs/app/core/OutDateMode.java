// Stands in for the calendar library's OutDateStyle (com.kizitonwose.calendar, not served), which CalendarInfo holds.
package app.core;

public enum OutDateMode {
    EndOfRow,
    EndOfGrid
}
