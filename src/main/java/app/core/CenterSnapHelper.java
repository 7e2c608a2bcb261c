/*
 * Snaps a RecyclerView so that the child nearest the container centre ends up centred.
 * attachToRecyclerView registers a scroll listener and sets this object as the fling listener,
 * then snaps once. findSnapView picks the closest child along the scrolling axis,
 * calculateDistanceToFinalSnap measures its offset from the centre, and snapToTargetExistingView
 * smooth-scrolls by that offset. The helper for each axis is cached and rebuilt whenever the
 * layout manager changes.
 */
package app.core;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CenterSnapHelper extends iL0 {
    public RecyclerView recyclerView;
    public final TZ0 scrollListener = new TZ0(this);
    public nz0 verticalHelper;
    public nz0 horizontalHelper;

    /**
     * Returns the child centre (g plus half of e) minus the container centre (m plus half of n);
     * for example, g=300, e=100, m=0 and n=400 give 350 − 200 = 150.
     */
    public static int distanceToCenter(final View targetView, final eO helper) {
        final int childCenter = helper.g(targetView)
                + (helper.e(targetView) / 2);
        final int containerCenter = helper.m()
                + (helper.n() / 2);
        return childCenter - containerCenter;
    }

    /**
     * Returns null when there are no children; on a tie the earlier child wins, because only a
     * strictly smaller distance replaces the current best.
     */
    public static View findCenterView(final RecyclerView.LayoutManager layoutManager, eO helper) {
        final int childCount = layoutManager.getChildCount();
        if (childCount == 0) return null;

        View closestView = null;

        int absClosest = Integer.MAX_VALUE;

        final int containerCenter = helper.m()
                + (helper.n() / 2);

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);

            final int childCenter = helper.g(child)
                    + (helper.e(child) / 2);

            final int absDistance = Math.abs(childCenter - containerCenter);
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestView = child;
            }
        }

        return closestView;
    }

    public final void attachToRecyclerView(final RecyclerView recyclerView) {
        // Attaching the same view again does nothing; switching to a different view first detaches
        // from the old one.
        if (this.recyclerView == recyclerView) return;

        if (this.recyclerView != null) {
            destroyCallbacks();
        }
        this.recyclerView = recyclerView;
        if (this.recyclerView != null) {
            // The check runs before any listener is added, so a throw leaves the new view without
            // this helper's listeners.
            if (recyclerView.getOnFlingListener() != null)
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            this.recyclerView.addOnScrollListener(scrollListener);
            this.recyclerView.setOnFlingListener(this);

            new Scroller(this.recyclerView.getContext(),
                    new DecelerateInterpolator());
            // Snaps once at attach time, so a list that is already laid out starts centred.
            snapToTargetExistingView();
        }
    }

    private void destroyCallbacks() {
        // The scroll listener is removed by reading RecyclerView's private mScrollListeners list
        // through PrivateFields; when that list is null, there is nothing to remove.
        ArrayList scrollListeners = (ArrayList) PrivateFields.get(recyclerView, RecyclerView.class, "mScrollListeners");
        if (scrollListeners != null) {
            scrollListeners.remove(scrollListener);
        }
        recyclerView.setOnFlingListener(null);
    }

    public final int[] calculateDistanceToFinalSnap(final RecyclerView.LayoutManager layoutManager, final View targetView) {
        final int[] out = new int[2];

        // Any axis that cannot scroll gets 0 for its component of the result.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    public View findSnapView(final RecyclerView.LayoutManager layoutManager) {
        // The vertical axis takes precedence when both axes scroll; the result is null when
        // neither does.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    public final eO getHorizontalHelper(
            final RecyclerView.LayoutManager layoutManager) {
        // The cached helper is reused only while its b field refers to this same layout manager;
        // otherwise a new one is built with argument 0.
        if (horizontalHelper == null
                || horizontalHelper.b != layoutManager) {
            horizontalHelper = new nz0(layoutManager, 0);
        }

        return horizontalHelper;
    }

    public final eO getVerticalHelper(
            final RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null
                || verticalHelper.b != layoutManager) {
            verticalHelper = new nz0(layoutManager, 1);
        }

        return verticalHelper;
    }

    public final void snapToTargetExistingView() {
        if (recyclerView == null) return;

        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        final View snapView = findSnapView(layoutManager);
        if (snapView == null) return;

        final int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);
        // No scroll starts when the chosen view is already exactly centred.
        if (snapDistance[0] == 0
                && snapDistance[1] == 0) return;

        recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
    }
}
