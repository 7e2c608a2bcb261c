// Stands in for material's UtcDates (package-private in the served jar) under a shrunk name: today's date as a UTC
// calendar at midnight, as the date picker's text input formats its example date.
package app.core;

import java.util.Calendar;
import java.util.TimeZone;

public final class Calendars {
    private Calendars() {
    }

    public static Calendar getTodayCalendar() {
        Calendar local = Calendar.getInstance();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return utc;
    }
}
