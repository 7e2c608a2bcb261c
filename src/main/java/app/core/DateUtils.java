package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

import clear.todo.list.calendar.task.board.R;

/** Date conversions in the device's time zone, and small screen helpers. */
public final class DateUtils {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private DateUtils() {
    }

    public static LocalDate toLocalDate(Date date) {
        return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The start of the day, in epoch milliseconds. */
    public static long toEpochMillis(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The calendar tab icon: style 1 is the selected tab, any other the outline. */
    public static int calendarIconRes(int style) {
        return style == 1 ? R.drawable.ic_calendar_filled : R.drawable.ic_calendar_outline;
    }

    /**
     * The rate prompt is offered once, and only after three days of use (from "first_app_start");
     * offering it marks it as shown.
     */
    public static boolean shouldShowRateDialog(String source) {
        SharedPreferences prefs = AppContext.get().getSharedPreferences("pplanner", 0);
        if (prefs.getBoolean("rate_dialog_shown", false)) {
            return false;
        }
        long firstStart = prefs.getLong("first_app_start", 0L);
        if (firstStart == 0L || System.currentTimeMillis() - firstStart < 3 * DAY_MILLIS) {
            return false;
        }
        prefs.edit().putBoolean("rate_dialog_shown", true).apply();
        return true;
    }

    /** The language tag of a "pref_locale" value; empty means the system language. */
    public static String localeCode(String prefLocale) {
        if (prefLocale == null || prefLocale.isEmpty()) {
            return Locale.getDefault().toLanguageTag();
        }
        return Locale.forLanguageTag(prefLocale).toLanguageTag();
    }

    /** The activity behind a context, or null. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The first day of the week from "task_week_starts_on" (0 is Sunday, else the ISO day number). */
    public static DayOfWeek firstDayOfWeek() {
        int value = AppContext.get().getSharedPreferences("pplanner", 0).getInt("task_week_starts_on", 0);
        return value < 1 || value > 7 ? DayOfWeek.SUNDAY : DayOfWeek.of(value);
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
