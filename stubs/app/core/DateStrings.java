// Stands in for material's date picker date text: a UTC day as the locale's medium date.
package app.core;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DateStrings {
    private DateStrings() {
    }

    public static String format(long utcMillis) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(utcMillis));
    }
}
