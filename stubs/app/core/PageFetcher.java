// Stands in for the calendar library's week data function (com.kizitonwose.calendar, not served): the week at a
// page index, counted from the state's adjusted start, with each day placed in, before or after the range.
package app.core;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PageFetcher implements Function1 {
    public final CalendarState state;
    public final int kind;

    public PageFetcher(CalendarState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        LocalDate firstDay = ((LocalDate) state.startDateAdjusted.getValue()).plusWeeks(((Integer) index).intValue());
        LocalDate startDate = (LocalDate) state.startDate.getValue();
        LocalDate endDate = (LocalDate) state.endDate.getValue();
        ArrayList<WeekDay> days = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            LocalDate date = firstDay.plusDays(i);
            WeekPosition position = date.isBefore(startDate) ? WeekPosition.InDate
                    : date.isAfter(endDate) ? WeekPosition.OutDate : WeekPosition.RangeDate;
            days.add(new WeekDay(date, position));
        }
        return new WeekRange(days);
    }
}
