// The calendar library's week data function (com.kizitonwose.calendar.data.WeekDataKt.getWeekCalendarData) for
// CalendarState: the week at a page index, counted from the state's adjusted start, as the app's WeekRange.
package app.core;

import com.kizitonwose.calendar.data.WeekDataKt;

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
        com.kizitonwose.calendar.core.Week week = WeekDataKt.getWeekCalendarData(
                (LocalDate) state.startDateAdjusted.getValue(), ((Integer) index).intValue(),
                (LocalDate) state.startDate.getValue(), (LocalDate) state.endDate.getValue()).getWeek();
        ArrayList<WeekDay> days = new ArrayList<>(7);
        for (com.kizitonwose.calendar.core.WeekDay day : week.getDays()) {
            days.add(new WeekDay(day.getDate(), WeekPosition.of(day.getPosition())));
        }
        return new WeekRange(days);
    }
}
