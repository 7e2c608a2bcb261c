// The calendar library's WeekDayPosition (com.kizitonwose.calendar.core) under the name WeekDay uses: each constant
// hands on the library's own constant of that name.
package app.core;

import com.kizitonwose.calendar.core.WeekDayPosition;

public enum WeekPosition {
    InDate(WeekDayPosition.InDate),
    RangeDate(WeekDayPosition.RangeDate),
    OutDate(WeekDayPosition.OutDate);

    public final WeekDayPosition position;

    WeekPosition(WeekDayPosition position) {
        this.position = position;
    }

    /** The constant that stands for the library's position. */
    public static WeekPosition of(WeekDayPosition position) {
        return valueOf(position.name());
    }
}
