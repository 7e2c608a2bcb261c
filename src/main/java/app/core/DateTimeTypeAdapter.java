/*
 * Writes java.sql.Date or java.sql.Time values as formatted JSON strings, using one
 * SimpleDateFormat per adapter chosen by the type code passed in.
 */
package app.core;

import java.sql.Date;
import java.sql.Time;
import java.text.SimpleDateFormat;

public final class DateTimeTypeAdapter extends JsonValueAdapter {
    public static final AdapterFactory DATE_FACTORY = new AdapterFactory(3);
    public static final AdapterFactory TIME_FACTORY = new AdapterFactory(4);
    public final int type;
    public final SimpleDateFormat format;

    public DateTimeTypeAdapter(int type) {
        this.type = type;
        // Type 1 gets the 12-hour time pattern with an AM/PM marker; every other type gets the
        // month-day-year date pattern, both in the default locale.
        switch (type) {
            case 1:
                this.format = new SimpleDateFormat("hh:mm:ss a");
                return;
            default:
                this.format = new SimpleDateFormat("MMM d, yyyy");
                return;
        }
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        // Type 0 treats the value as a Date and any other type as a Time; a null value in either
        // case writes JSON null.
        switch (this.type) {
            case 0: {
                Date date = (Date) value;
                if (date == null) {
                    out.nullValue();
                    return;
                }
                String formatted;
                // SimpleDateFormat is not thread-safe.
                synchronized (this) {
                    formatted = this.format.format(date);
                }
                out.value(formatted);
                return;
            }
            default: {
                Time time = (Time) value;
                if (time == null) {
                    out.nullValue();
                    return;
                }
                String formatted;
                synchronized (this) {
                    formatted = this.format.format(time);
                }
                out.value(formatted);
                return;
            }
        }
    }
}
