// The calendar library's WeekCalendarState restorer (com.kizitonwose.calendar.compose), whose own Saver makes only
// the library's state type, for the app's CalendarState: kind 8 rebuilds a CalendarState from what SaveFunction
// saved.
package app.core;

import com.kizitonwose.calendar.compose.VisibleItemState;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RestoreFunction implements Function1 {
    public final int kind;

    public RestoreFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        List list = (List) saved;
        return new CalendarState((LocalDate) list.get(0), (LocalDate) list.get(1), (LocalDate) list.get(2),
                (DayOfWeek) list.get(3), new PagerConfig((VisibleItemState) list.get(4)));
    }
}
