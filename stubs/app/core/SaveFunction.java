// The calendar library's WeekCalendarState saver (com.kizitonwose.calendar.compose), whose own Saver takes only the
// library's state type, for the app's CalendarState: kind 5 saves its dates, first visible week, first day of
// week and list position as the library's VisibleItemState, in the library saver's order.
package app.core;

import com.kizitonwose.calendar.compose.VisibleItemState;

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
                state.firstDayOfWeek.getValue(),
                new VisibleItemState(index, state.pager.getFirstVisibleItemScrollOffset()));
    }
}
