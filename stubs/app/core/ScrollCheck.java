// The calendar library's scroll checks (com.kizitonwose.calendar.compose reads them off its LazyListState) for
// CalendarState: kind 2 asks the week list's LazyListState whether it can scroll backward, kind 3 forward.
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
