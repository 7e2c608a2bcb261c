// Stands in for the calendar library's saver lambda (com.kizitonwose.calendar, not served): kind 5 saves a
// CalendarState as its dates, first visible week, first day of week and list position.
package app.core;

import java.time.LocalDate;
import java.util.Arrays;

import kotlin.jvm.functions.Function2;

public final class SaveFunction implements Function2 {
    public final int kind;

    public SaveFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        CalendarState state = (CalendarState) value;
        int index = state.pager.getFirstVisibleItemIndex();
        LocalDate firstVisibleWeek = ((LocalDate) state.startDateAdjusted.getValue()).plusWeeks(index);
        return Arrays.asList(state.startDate.getValue(), state.endDate.getValue(), firstVisibleWeek,
                state.firstDayOfWeek.getValue(), index, state.pager.getFirstVisibleItemScrollOffset());
    }
}
