/*
 * Copies the first DayOfWeek of the settings list into the firstDayOfWeek state of two calendar
 * holders, as a coroutine body that never suspends. create builds a fresh instance with the same
 * captured states for each run, and invoke creates one and runs invokeSuspend at once. Each holder
 * refreshes only when its value actually changes, so a repeated run with the same setting does
 * nothing.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.time.DayOfWeek;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class WeekStartCollector extends LambdaImpl implements Function2 {
    public final StateFlowHolder $context;
    public final CalendarState $local;
    public final MutableState $settings;

    public WeekStartCollector(StateFlowHolder context, CalendarState local, MutableState settings, Continuation completion) {
        super(2, completion);
        this.$context = context;
        this.$local = local;
        this.$settings = settings;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CalendarState local = this.$local;
        MutableState settings = this.$settings;
        return new WeekStartCollector(this.$context, local, settings, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WeekStartCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is rethrown before any work is done.
        Intrinsics.throwOnFailure(obj);
        CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
        DayOfWeek module = (DayOfWeek) ListUtils.first((List) this.$settings.getValue());
        Intrinsics.checkNotNullParameter(module, "value");
        ParcelableSnapshotMutableState contextFirstDay = this.$context.firstDayOfWeek;
        // Enum constants compare by identity, so != detects a real change, and only then does the
        // holder store the new day and refresh.
        if (module != (DayOfWeek) contextFirstDay.getValue()) {
            contextFirstDay.setValue(module);
            this.$context.refresh();
        }
        // The settings list is read again for the second holder instead of reusing the first
        // value.
        DayOfWeek module2 = (DayOfWeek) ListUtils.first((List) this.$settings.getValue());
        Intrinsics.checkNotNullParameter(module2, "value");
        ParcelableSnapshotMutableState firstDayOfWeek = this.$local.firstDayOfWeek;
        if (module2 != (DayOfWeek) firstDayOfWeek.getValue()) {
            firstDayOfWeek.setValue(module2);
            this.$local.updateDates();
        }
        return Unit.INSTANCE;
    }
}
