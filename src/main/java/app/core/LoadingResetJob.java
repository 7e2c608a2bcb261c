/*
 * Coroutine that clears a loading state and then reports the chosen week. invoke builds a fresh
 * copy through create and runs its body at once with Unit. The body sets loadingState to 0, then
 * passes $week to the optional callback. The callback is called from inside the same call, not
 * later.
 */
package app.core;

import app.core.It0;
import kotlin.coroutines.Continuation;
import app.core.RB;
import app.core.RZ;
import app.core.SB;
import app.core.bg1;
import app.core.c00;
import app.core.k41;

public final class LoadingResetJob extends k41 implements c00 {
    public final RZ scope;
    public final It0 loadingState;
    public final WeekRange $week;

    public LoadingResetJob(RZ function1, It0 mutableState, WeekRange weekRange, Continuation<Object> continuation) {
        super(2, continuation);
        this.scope = function1;
        this.loadingState = mutableState;
        this.$week = weekRange;
    }

    @Override
    public final Continuation<Object> create(Object obj, Continuation<Object> continuation) {
        return new LoadingResetJob(this.scope, this.loadingState, this.$week, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadingResetJob loadingResetJob = (LoadingResetJob) create((RB) obj, (Continuation<Object>) obj2);
        kotlin.Unit unit = bg1.a;
        loadingResetJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = SB.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        AdBridge calendarState = CalendarSupport.localA;
        // The state is reset before the callback runs, so the callback already sees 0.
        this.loadingState.setValue(0);
        RZ function1 = this.scope;
        // A null callback is allowed; in that case only the state is reset.
        if (function1 != null) {
            function1.invoke(this.$week);
        }
        return bg1.a;
    }
}
