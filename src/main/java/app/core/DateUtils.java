package app.core;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.time.DayOfWeek;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

import clear.todo.list.calendar.task.board.R;
import pixie.ai.task.data.model.TaskEntity;

/** Date conversions in the device's time zone, and small screen helpers. */
public final class DateUtils {
    /** kotlinx's Channel(capacity, onBufferOverflow), as lowered code calls it with its default mask (ChannelFlow). */
    public static kotlinx.coroutines.channels.Channel createChannel(int capacity, int defaultsMask, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, onBufferOverflow, null);
    }

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private DateUtils() {
    }

    public static LocalDate toLocalDate(Date date) {
        return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Same as toEpochMillis, under the name SortComparator2 calls. */
    public static long toEpochMilli(LocalDate date) {
        return toEpochMillis(date);
    }

    /** Same as toEpochMillis, under the name DayTaskLoader calls. */
    public static long toMillis(LocalDate date) {
        return toEpochMillis(date);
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

    /**
     * The catalogue's language code of a "pref_locale" value; empty means the system language's, as the
     * drawer's language_tags name it (language and region where a tag has both, "zh-CN", else the language, "en").
     */
    public static String localeCode(String prefLocale) {
        if (prefLocale == null || prefLocale.isEmpty()) {
            Locale system = Locale.getDefault();
            String withRegion = system.getLanguage() + "-" + system.getCountry();
            return java.util.Arrays.asList(AppContext.get().getResources().getStringArray(R.array.language_tags))
                    .contains(withRegion) ? withRegion : system.getLanguage();
        }
        return Locale.forLanguageTag(prefLocale).toLanguageTag();
    }

    /** The activity behind a context, or null. */
    /** Whether the window is in the expanded width class (840 dp or wider), read in composition. */
    public static boolean isExpanded(androidx.compose.runtime.Composer composer) {
        android.content.res.Configuration configuration = (android.content.res.Configuration) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration.screenWidthDp >= 840;
    }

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

    public static int t(int dp, Context context) {
        return dpToPx(dp, context);
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A task date's colour: the warning colour once the date has passed on an unfinished task, else the text colour. */
    public static int resolveColor(TaskEntity task, Object theme, Date date) {
        AppDefaults.Palette palette = AppDefaults.getCurrent();
        if (date != null && task.progress < 100 && date.getTime() < System.currentTimeMillis()) {
            return palette.warnColor;
        }
        return palette.onSurfaceColor;
    }

    /**
     * A task date as text: "Today", "Tomorrow", "Yesterday" or the date in the "task_date_format"
     * pattern, then the time unless the task is all-day. dueDate wins over date, and both over
     * the task's end time. color and mask are the caller's and change nothing here.
     */
    public static String format(TaskEntity task, Object color, LocalDate date, boolean isPureEvent, Date dueDate, int mask) {
        Context context = AppContext.get();
        Date shown = dueDate != null ? dueDate : date != null ? new Date(toEpochMillis(date)) : task.endTime;
        LocalDate day = toLocalDate(shown);
        LocalDate today = LocalDate.now();
        String dayText;
        if (day.equals(today)) {
            dayText = context.getString(R.string.date_today);
        } else if (day.equals(today.plusDays(1))) {
            dayText = context.getString(R.string.date_tomorrow);
        } else if (day.equals(today.minusDays(1))) {
            dayText = context.getString(R.string.date_yesterday);
        } else {
            String pattern = PreferenceStore.getString(context, "task_date_format", "MM/dd/yyyy");
            dayText = day.format(DateTimeFormatter.ofPattern(pattern == null ? "MM/dd/yyyy" : pattern));
        }
        if (task.isAllDay || isPureEvent) {
            return dayText;
        }
        return dayText + " " + new SimpleDateFormat(TimeFormats.current().getPattern(), Locale.getDefault()).format(shown);
    }

    /**
     * Asks the launcher to pin the widget of target's provider (Android 8 and up, where the launcher
     * supports it); extras go with the request.
     */
    public static void requestPinWidget(AppWidgetProviderInfo info, Context context, AppWidgetProviderInfo target, Bundle extras) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (android.os.Build.VERSION.SDK_INT >= 26 && manager.isRequestPinAppWidgetSupported()) {
            manager.requestPinAppWidget(target.provider, extras, null);
        }
    }

    /** Hands on to kotlin-reflect's findAnnotation(annotations, fqName), its result as a Binding; null when none has it. */
    public static Binding findBinding(java.lang.annotation.Annotation[] annotations, FqName fqName) {
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation found =
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationOwnerKt.findAnnotation(annotations, fqName.real);
        return found == null ? null : new Binding(found);
    }

    /** Hands on to kotlin-reflect's getAnnotations(annotations): each as a Binding, in order. */
    public static java.util.List toCollection(java.lang.annotation.Annotation[] annotations) {
        java.util.List list = new java.util.ArrayList(annotations.length);
        for (Object found : kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationOwnerKt.getAnnotations(annotations)) {
            list.add(new Binding((kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation) found));
        }
        return list;
    }

    /** Whether the node matches the key (QueryPredicate): null when the node carries no key. */
    public static Boolean matches(QueryNode node, Object key) {
        return node.key == null ? null : Boolean.valueOf(node.key.equals(key));
    }

    /** Whether the drag-and-drop node's bounds in the root hold the packed position (DragAndDropNode's contains). */
    public static boolean containsPoint(DragAndDropNode node, long positionInRoot) {
        return DragAndDropSupport.contains(node, positionInRoot);
    }
}
