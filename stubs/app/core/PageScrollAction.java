// Stands in for the scroll block of Compose's LazyListState.animateScrollToItem (internal to foundation), which the
// calendar library's WeekCalendarState.animateScrollToWeek runs: inside LazyListState.scroll it scrolls by the
// distance to the page's item, then the item's offset.
package app.core;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PageScrollAction extends LambdaImpl implements Function2 {
    public final LazyListState state;
    public final int page;
    public final int offset;
    public ScrollScope scope;

    public PageScrollAction(LazyListState state, int page, int offset, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.page = page;
        this.offset = offset;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PageScrollAction action = new PageScrollAction(state, page, offset, completion);
        action.scope = (ScrollScope) value;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((PageScrollAction) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A page far away is reached in steps: each step scrolls by the estimate from the visible
        // items' average size, until the page's item is laid out.
        for (int step = 0; step < 3; step++) {
            List<LazyListItemInfo> visible = state.getLayoutInfo().getVisibleItemsInfo();
            if (visible.isEmpty()) {
                break;
            }
            int sizeSum = 0;
            for (LazyListItemInfo item : visible) {
                if (item.getIndex() == page) {
                    scope.scrollBy(item.getOffset() + offset);
                    return Unit.INSTANCE;
                }
                sizeSum += item.getSize();
            }
            float averageSize = (float) sizeSum / visible.size();
            scope.scrollBy((page - state.getFirstVisibleItemIndex()) * averageSize - state.getFirstVisibleItemScrollOffset());
        }
        return Unit.INSTANCE;
    }
}
