// PagerState's internal members (public in the bytecode) that the pager's scroll scope reads, for PagerController.
package app.core;

import androidx.compose.foundation.pager.PagerState;

final class PagerInternals {
    private PagerInternals() {
    }

    static int firstVisiblePage(PagerState state) {
        return state.getFirstVisiblePage$foundation_release();
    }

    static int pageSizeWithSpacing(PagerState state) {
        return state.getPageSizeWithSpacing$foundation_release();
    }

    static void snapToPage(PagerState state, int page, float offsetFraction) {
        state.snapToItem$foundation_release(page, offsetFraction, true);
    }
}
