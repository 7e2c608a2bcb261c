/*
 * Drives a swipe hint on a task row. Case 0 slides the content open to reveal the action view and
 * schedules case 1. Case 1 slides it shut two seconds later, and any other caseId does nothing.
 */
package app.core;

import android.view.View;

import pixie.ui.widgets.SwipeLayout;

public final class SwipeRunnable implements Runnable {
    public final int caseId;
    public final TaskHolder host;

    public SwipeRunnable(TaskHolder host, int i) {
        this.caseId = i;
        this.host = host;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 0:
                SwipeLayout swipeLayout = (SwipeLayout) ((TaskItemBinding) this.host.binding).root;
                // The open animation runs only when both views exist, moving from the current
                // offset to minus the action view's width.
                if (swipeLayout.contentView != null) {
                    View actionView = swipeLayout.actionView;
                    if (actionView != null) {
                        swipeLayout.animateOffset(swipeLayout.getOffset(), -actionView.getWidth());
                    }
                }
                ((SwipeLayout) ((TaskItemBinding) this.host.binding).root).postDelayed(new SwipeRunnable(this.host, 1), 2000L);
                return;
            case 1:
                SwipeLayout swipeLayout2 = (SwipeLayout) ((TaskItemBinding) this.host.binding).root;
                View view = swipeLayout2.contentView;
                if (view != null) {
                    swipeLayout2.animateOffset(view.getLeft(), 0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
