// Stands in for the calendar library's VisibleItemState (com.kizitonwose.calendar, not served): the page and offset
// the week list opens on.
package app.core;

public final class PagerConfig {
    public final int initialPage;
    public final int initialPageOffset;

    public PagerConfig(int initialPage) {
        this(initialPage, 0);
    }

    public PagerConfig(int initialPage, int initialPageOffset) {
        this.initialPage = initialPage;
        this.initialPageOffset = initialPageOffset;
    }
}
