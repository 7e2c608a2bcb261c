package app.core;

import java.time.DayOfWeek;
import java.time.LocalDate;

import kotlin.jvm.functions.Function0;

/** Makes the week calendar's state from its range, the week shown first and the first day of the week. */
public final class StateFactory implements Function0 {
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final LocalDate firstVisibleDate;
    public final DayOfWeek firstDayOfWeek;

    public StateFactory(LocalDate startDate, LocalDate endDate, LocalDate firstVisibleDate, DayOfWeek firstDayOfWeek, int unused) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.firstVisibleDate = firstVisibleDate;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public Object invoke() {
        return new CalendarState(startDate, endDate, firstVisibleDate, firstDayOfWeek, null);
    }
}
