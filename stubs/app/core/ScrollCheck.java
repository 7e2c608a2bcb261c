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
        this.scroll = null;
    }

    /** DragScrollState's checks (Compose's ScrollState): kind 1 whether it can scroll backward, 0 forward. */
    public final DragScrollState scroll;

    public ScrollCheck(DragScrollState scroll, int kind) {
        this.state = null;
        this.kind = kind;
        this.scroll = scroll;
    }

    @Override
    public Object invoke() {
        if (scroll != null) {
            int value = scroll.valueState.getIntValue();
            return kind == 1 ? value > 0 : value < scroll.limitState.getIntValue();
        }
        return kind == 2 ? state.pager.getCanScrollBackward() : state.pager.getCanScrollForward();
    }
}
