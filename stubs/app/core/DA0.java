// Compose foundation's PagerState as its lowered derived states (ScrollIndexLambda: the target and settled page) read
// it under shrunk names: the pager's private states through the reflection bridge PrivateFields, the rest through
// its public getters.
package app.core;

import androidx.compose.foundation.pager.PagerScrollPosition;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.State;

public final class DA0 {
    public final PagerState pager;
    /** Whether a scroll is in progress (isScrollInProgress). */
    public final Scrolling j;
    /** programmaticScrollTargetPage: -1 when no target is held. */
    public final ParcelableSnapshotMutableIntState r;
    /** settledPageState. */
    public final ParcelableSnapshotMutableIntState s;
    /** The scroll position: e is its currentPageOffsetFraction state. */
    public final Position c;
    /** The pager's density: W converts dp to px. */
    public final Pixels p;
    /** Whether the last gesture scrolled forward (isLastScrollForwardState). */
    public final State E;
    /** firstVisiblePage, refreshed by j.a(), which the derived states read first. */
    public int d;

    public DA0(PagerState pager) {
        this.pager = pager;
        this.j = new Scrolling();
        this.r = (ParcelableSnapshotMutableIntState) PrivateFields.get(pager, PagerState.class, "programmaticScrollTargetPage$delegate");
        this.s = (ParcelableSnapshotMutableIntState) PrivateFields.get(pager, PagerState.class, "settledPageState$delegate");
        this.c = new Position(PrivateFields.get(PrivateFields.get(pager, PagerState.class, "scrollPosition"),
                PagerScrollPosition.class, "currentPageOffsetFraction$delegate"));
        this.p = new Pixels();
        this.E = (State) PrivateFields.get(pager, PagerState.class, "isLastScrollForwardState");
    }

    /** currentPage. */
    public int j() {
        return pager.getCurrentPage();
    }

    /** pageSize. */
    public int m() {
        return pager.getPageSize$foundation_release();
    }

    /** coerceInPageRange. */
    public int i(int page) {
        int count = pager.getPageCount();
        return count > 0 ? Math.max(0, Math.min(page, count - 1)) : 0;
    }

    public final class Scrolling {
        public boolean a() {
            d = pager.getFirstVisiblePage$foundation_release();
            return pager.isScrollInProgress();
        }
    }

    public static final class Position {
        public final Object e;

        Position(Object e) {
            this.e = e;
        }
    }

    public final class Pixels {
        public float W(float dp) {
            return dp * pager.getDensity$foundation_release().getDensity();
        }
    }
}
