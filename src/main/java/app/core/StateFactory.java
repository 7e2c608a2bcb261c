package app.core;

import java.time.DayOfWeek;
import java.time.LocalDate;

import kotlin.jvm.functions.Function0;

/** Makes the week calendar's state from its range, the week shown first and the first day of the week. */
public final class StateFactory implements Function0 {
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final LocalDate firstVisibleDate;
    public final DayOfWeek firstDayOfWeek;

    public StateFactory(LocalDate startDate, LocalDate endDate, LocalDate firstVisibleDate, DayOfWeek firstDayOfWeek, int unused) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.firstVisibleDate = firstVisibleDate;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    /** Compose's AnimationState(initialValue, initialVelocity) of a float. */
    public static androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D> create(float value, float velocity, int mask) {
        return androidx.compose.animation.core.AnimationStateKt.AnimationState(value, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public Object invoke() {
        return new CalendarState(startDate, endDate, firstVisibleDate, firstDayOfWeek, null);
    }
}
