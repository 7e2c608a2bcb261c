// Stands in for the calendar library's derived scroll checks (com.kizitonwose.calendar, not served): kind 2 asks
// whether the week list can scroll backward, kind 3 whether it can scroll forward.
package app.core;

import kotlin.jvm.functions.Function0;

public final class ScrollCheck implements Function0 {
    public final CalendarState state;
    public final int kind;

    public ScrollCheck(CalendarState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 2 ? state.pager.getCanScrollBackward() : state.pager.getCanScrollForward();
    }
}
