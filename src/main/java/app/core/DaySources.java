package app.core;

import java.time.DayOfWeek;
import java.util.Arrays;
import java.util.List;

/** The days of the week in ISO order, Monday first. */
public final class DaySources {
    private DaySources() {
    }

    public static final List<DayOfWeek> DAYS = Arrays.asList(DayOfWeek.values());
}
