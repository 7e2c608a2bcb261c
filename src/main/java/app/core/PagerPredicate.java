/*
 * Answers whether a LazyListState can still scroll in one direction, chosen by kind: kind 0 checks
 * backward and every other kind checks forward. Each invoke call reads the current layout info, so
 * the answer follows the latest layout. An empty visible list yields false in both directions.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

public final class PagerPredicate implements Action2 {
    public final int kind;
    public final LazyListState state;

    public PagerPredicate(LazyListState holder, int kind) {
        this.kind = kind;
        this.state = holder;
    }

    @Override // app.core.Action2
    public final Object invoke() {
        boolean canMoveForward = false;
        switch (this.kind) {
            // True when the first visible item is not item 0, or when item 0 starts before the
            // viewport start, for example offset -20 against a start of 0.
            case 0:
                LazyListState holder = this.state;
                LazyListLayoutInfo pager = holder.getLayoutInfo();
                LazyListItemInfo firstPage = (LazyListItemInfo) ListUtils.first(holder.getLayoutInfo().getVisibleItemsInfo());
                return firstPage != null && (firstPage.getIndex() > 0 || firstPage.getOffset() < pager.getViewportStartOffset());
            default:
                LazyListLayoutInfo lastPager = this.state.getLayoutInfo();
                LazyListItemInfo lastPage = (LazyListItemInfo) ListUtils.last(lastPager.getVisibleItemsInfo());
                int maxIndex = lastPager.getTotalItemsCount();
                if (lastPage != null) {
                    int index = lastPage.getIndex();
                    canMoveForward = true;
                    // Only the final item can end the forward scroll. For example, with offset
                    // 900, size 100 and viewport end 1000, it fits and the result is false.
                    if (index >= maxIndex - 1) {
                        int offset = lastPage.getOffset();
                        if (lastPage.getSize() + offset <= lastPager.getViewportEndOffset()) {
                            canMoveForward = false;
                        }
                    }
                }
                return canMoveForward;
        }
    }
}
