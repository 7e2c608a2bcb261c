// The calendar library's VisibleItemState (com.kizitonwose.calendar.compose): the page and offset the week list
// opens on, read by CalendarState as initialPage and initialPageOffset.
package app.core;

import com.kizitonwose.calendar.compose.VisibleItemState;

public final class PagerConfig {
    public final VisibleItemState state;
    public final int initialPage;
    public final int initialPageOffset;

    public PagerConfig(int initialPage) {
        this(initialPage, 0);
    }

    public PagerConfig(int initialPage, int initialPageOffset) {
        this(new VisibleItemState(initialPage, initialPageOffset));
    }

    public PagerConfig(VisibleItemState state) {
        this.state = state;
        this.initialPage = state.getFirstVisibleItemIndex();
        this.initialPageOffset = state.getFirstVisibleItemScrollOffset();
    }
}
