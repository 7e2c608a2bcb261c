/*
 * A coroutine body that records how far the calendar's first visible page has moved since its last
 * run. Each run subtracts the index held in lastCount from the pager's current first visible index
 * and writes the difference to deltaState. It then stores the current index in lastCount for the
 * next run. invoke builds a fresh copy bound to the given continuation and runs it at once.
 * Because invokeSuspend never suspends, invoke always returns Unit.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PageCountReporter extends LambdaImpl implements Function2 {
    public final MutableState deltaState;
    public final ParcelableSnapshotMutableIntState lastCount;
    public final CalendarState calendarState;

    public PageCountReporter(CalendarState calendarState, ParcelableSnapshotMutableIntState lastCount, MutableState deltaState, Continuation completion) {
        super(2, completion);
        this.calendarState = calendarState;
        this.lastCount = lastCount;
        this.deltaState = deltaState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PageCountReporter(this.calendarState, this.lastCount, this.deltaState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((PageCountReporter) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspendReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure($result);
        int count = this.calendarState.pager.getFirstVisibleItemIndex();
        AdBridge localUpdatedKmpOverscrollSpec = CalendarSupport.localA;
        // For example, a remembered index of 3 and a current index of 5 give a delta of 2;
        // scrolling back to 4 then gives -1.
        this.deltaState.setValue(Integer.valueOf(count - this.lastCount.getIntValue()));
        this.lastCount.setIntValue(this.calendarState.pager.getFirstVisibleItemIndex());
        return Unit.INSTANCE;
    }
}
