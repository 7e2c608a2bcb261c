/*
 * Holds the date range and scroll position of a calendar that pages week by week through a Compose
 * LazyListState. The constructor stores the start date, end date and first day of week in snapshot
 * states. It then calls updateDates, which aligns the range to whole weeks, clears the page cache
 * and sets the page count. indexOfWeek turns a date inside the aligned range into a page index by
 * counting whole weeks. scrollToDate and animateToDate use that index to move the pager and do
 * nothing for dates outside the range, while the ScrollSource methods forward straight to the
 * pager.
 */
package app.core;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.Saver;

import java.time.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarState implements ScrollSource {
    public static final DialogHolder SAVER = SaverFactory.create(new SaveFunction(5), new RestoreFunction(8));
    public final LazyListState pager;
    public final ParcelableSnapshotMutableIntState pageCount;
    public final ParcelableSnapshotMutableState startDate;
    public final ParcelableSnapshotMutableState endDate;
    public final ParcelableSnapshotMutableState firstDayOfWeek;
    public final ParcelableSnapshotMutableState startDateAdjusted;
    public final ParcelableSnapshotMutableState endDateAdjusted;
    public final DerivedStateImpl canScrollBackward;
    public final DerivedStateImpl canScrollForward;
    public final PageCache pageCache;

    public CalendarState(java.time.LocalDate startDate, java.time.LocalDate endDate, java.time.LocalDate firstVisibleWeek, java.time.DayOfWeek firstDayOfWeek, PagerConfig pagerState) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(firstVisibleWeek, "firstVisibleWeekDate");
        // neverEqualPolicy makes every setValue notify readers, even when the new date equals the
        // current one.
        SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
        // The adjusted states start as the raw dates only so they are non-null; updateDates below
        // replaces them with the week-aligned range before anything reads them.
        this.startDateAdjusted = ExitBoardDialogFragment.createState(startDate, policy);
        this.endDateAdjusted = ExitBoardDialogFragment.createState(endDate, policy);
        this.startDate = ExitBoardDialogFragment.createState(startDate, policy);
        this.endDate = ExitBoardDialogFragment.createState(endDate, policy);
        this.firstDayOfWeek = ExitBoardDialogFragment.createState(firstDayOfWeek, policy);
        this.canScrollBackward = ExitBoardDialogFragment.createDerived(new ScrollCheck(this, 2));
        this.canScrollForward = ExitBoardDialogFragment.createDerived(new ScrollCheck(this, 3));
        this.pageCache = new PageCache(new PageFetcher(this, 1));
        this.pageCount = CommonUtils.createMutableIntState(0);
        // This must run before indexOfWeek, which reads the adjusted range; it throws if endDate
        // is before startDate.
        updateDates();
        // With no saved pager config, the list opens on the week that holds firstVisibleWeek, or
        // on page 0 when that date lies outside the range.
        if (pagerState == null) {
            Integer indexOfFirstVisibleWeek = indexOfWeek(firstVisibleWeek);
            pagerState = new PagerConfig(indexOfFirstVisibleWeek != null ? indexOfFirstVisibleWeek.intValue() : 0);
        }
        this.pager = new LazyListState(pagerState.initialPage, pagerState.initialPageOffset);
    }

    @Override
    public final boolean canScrollForward() {
        return this.pager.getCanScrollForward();
    }

    @Override
    public final float scrollBy(float pixels) {
        return this.pager.dispatchRawDelta(pixels);
    }

    @Override
    public final Object scroll(MutatePriority scrollPriority, Function2 block, ContinuationImpl continuation) {
        Object scroll = this.pager.scroll(scrollPriority, block, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result collapses
        // to Unit.
        return scroll == CoroutineSingletons.COROUTINE_SUSPENDED ? scroll : Unit.INSTANCE;
    }

    /**
     * The range check is inclusive at both ends, and dates outside it give null. WEEKS.between
     * truncates, so a date 10 days after the adjusted start gives page 1.
     */
    public final Integer indexOfWeek(java.time.LocalDate date) {
        java.time.LocalDate startStamp = (java.time.LocalDate) this.startDateAdjusted.getValue();
        java.time.LocalDate endStamp = (java.time.LocalDate) this.endDateAdjusted.getValue();

        if (date.compareTo(endStamp) <= 0) {
            if (date.compareTo(startStamp) >= 0) {
                java.time.LocalDate startStampAdjusted = (java.time.LocalDate) this.startDateAdjusted.getValue();
                Intrinsics.checkNotNullParameter(startStampAdjusted, "startDateAdjusted");
                return Integer.valueOf((int) ChronoUnit.WEEKS.between(startStampAdjusted, date));
            }
        }
        date.toString();
        return null;
    }

    /**
     * Jumps without animation to offset 0 of the target week's page; a date outside the range
     * returns Unit at once.
     */
    public final Object scrollToDate(java.time.LocalDate date, LambdaImpl continuation) {
        Integer pageIndex = indexOfWeek(date);
        Unit result = Unit.INSTANCE;
        if (pageIndex != null) {
            int targetPage = pageIndex.intValue();
            Saver defaultFactory = LazyListState.Companion.getSaver();
            Object scrolled = this.pager.scrollToItem(targetPage, 0, continuation);
            if (scrolled == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return scrolled;
            }
        }
        return result;
    }

    public final Object animateToDate(java.time.LocalDate date, LambdaImpl continuation) {
        Integer pageIndex = indexOfWeek(date);
        Unit result = Unit.INSTANCE;
        if (pageIndex != null) {
            int targetPage = pageIndex.intValue();
            Saver defaultFactory = LazyListState.Companion.getSaver();
            LazyListState pagerState = this.pager;
            pagerState.getClass();
            // Builds an animated move to the target page at offset 0 and runs it through the
            // pager's scroll at Default priority.
            PageScrollAction movePageByOffsetAndAnimateLayout = new PageScrollAction(pagerState, targetPage, 0, null);
            Object coroutineScope = pagerState.scroll(MutatePriority.Default, movePageByOffsetAndAnimateLayout, continuation);
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any result other than the suspension marker is reported as Unit.
            if (coroutineScope != coroutineSingletons) {
                coroutineScope = result;
            }
            if (coroutineScope == coroutineSingletons) {
                return coroutineScope;
            }
        }
        return result;
    }

    public final void updateDates() {
        java.time.LocalDate startStamp = (java.time.LocalDate) this.startDate.getValue();
        java.time.LocalDate endStamp = (java.time.LocalDate) this.endDate.getValue();
        Intrinsics.checkNotNullParameter(startStamp, "start");
        Intrinsics.checkNotNullParameter(endStamp, "end");
        // Only an end before the start is rejected; equal dates give a one-week range.
        if (endStamp.compareTo(startStamp) < 0) {
            throw new IllegalStateException(("start: " + startStamp + " is greater than end: " + endStamp).toString());
        }
        java.time.LocalDate startStamp2 = (java.time.LocalDate) this.startDate.getValue();
        java.time.LocalDate endStamp2 = (java.time.LocalDate) this.endDate.getValue();
        java.time.DayOfWeek stampFirstDayOfWeek = (java.time.DayOfWeek) this.firstDayOfWeek.getValue();
        Intrinsics.checkNotNullParameter(startStamp2, "startDate");
        Intrinsics.checkNotNullParameter(endStamp2, "endDate");
        Intrinsics.checkNotNullParameter(stampFirstDayOfWeek, "firstDayOfWeek");
        // Moves the start back to the configured first day of week. A Wednesday start (ordinal 2)
        // with Monday first (ordinal 0) gives (2-0+7)%7 = 2, so it steps back two days. With
        // Thursday first (ordinal 3) it gives (2-3+7)%7 = 6, stepping back to the previous
        // Thursday.
        java.time.LocalDate startDateAdjusted = startStamp2.minusDays((startStamp2.getDayOfWeek().ordinal() - stampFirstDayOfWeek.ordinal() + 7) % 7);
        // Adds the whole weeks to the end date, truncated, then 6 days, so the end becomes the
        // last day of the week containing it. An end 10 days after the aligned start gives 1 week,
        // then day 7 plus 6, which is day 13.
        java.time.LocalDate endDateAdjusted = startDateAdjusted.plusWeeks((int) ChronoUnit.WEEKS.between(startDateAdjusted, endStamp2)).plusDays(6L);
        Intrinsics.checkNotNull(endDateAdjusted);
        this.startDateAdjusted.setValue(startDateAdjusted);
        this.endDateAdjusted.setValue(endDateAdjusted);
        // Drops every cached page entry each time the range is recomputed.
        this.pageCache.entries.clear();
        java.time.LocalDate start = (java.time.LocalDate) this.startDateAdjusted.getValue();
        java.time.LocalDate end = (java.time.LocalDate) this.endDateAdjusted.getValue();
        Intrinsics.checkNotNullParameter(start, "startDateAdjusted");
        Intrinsics.checkNotNullParameter(end, "endDateAdjusted");
        // The aligned range is n weeks plus 6 days, so WEEKS.between yields n and there are n+1
        // pages. In the example above that is 1 + 1 = 2.
        this.pageCount.setIntValue((int) ChronoUnit.WEEKS.between(start, end) + 1);
    }
}
