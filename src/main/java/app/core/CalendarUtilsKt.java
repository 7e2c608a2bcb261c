/*
 * Static helpers. They give day and month names through java.time display names, build the
 * time-format choices for TaskSettingsActivity from a string array resource, start WebviewActivity
 * with an Intent, and attach an origin type to a resolved type. The origin helpers form a chain:
 * withOrigin takes the enhancement out of its kf0 argument with unwrapOrigin, then wrapWithOrigin
 * strips EnhancedType layers from the target before wrapping it again.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import clear.todo.list.calendar.task.board.R;

import java.time.DayOfWeek;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import pixie.clear.todo.ui.settings.TaskSettingsActivity;
import pixie.clear.todo.ui.settings.WebviewActivity;

public abstract class CalendarUtilsKt {

    public static String formatDayOfWeek(DayOfWeek dayOfWeek, Locale locale, int i) {
        // Bit 8 of i selects the short name and a clear bit selects the full one. For example,
        // MONDAY with Locale.ENGLISH gives "Mon" for i = 8 and "Monday" for i = 0.
        int full = (i & 8) != 0 ? 0 : 1;
        v90.u(dayOfWeek, "<this>");
        v90.u(locale, "locale");
        String displayName = dayOfWeek.getDisplayName(full != 0 ? TextStyle.FULL : TextStyle.SHORT, locale);
        v90.t(displayName, "let(...)");
        return displayName;
    }

    public static String formatYearMonth(YearMonth yearMonth, Locale locale, int i) {
        // Bit 2 of i replaces the caller's locale with English. The result is the full month name,
        // a space and the year number.
        if ((i & 2) != 0) {
            locale = Locale.ENGLISH;
        }
        v90.u(yearMonth, "<this>");
        v90.u(locale, "locale");
        Month month = yearMonth.getMonth();
        v90.t(month, "getMonth(...)");
        String displayName = month.getDisplayName(TextStyle.FULL, locale);
        v90.t(displayName, "getDisplayName(...)");
        return displayName + " " + yearMonth.getYear();
    }

    public static final kf0 unwrapOrigin(kf0 kotlinType) {
        v90.u(kotlinType, "<this>");
        // Only an EnhancedType carries an enhancement. Any other kf0 yields null, which
        // wrapWithOrigin treats as nothing to attach.
        if (kotlinType instanceof EnhancedType) {
            return ((EnhancedType) kotlinType).getEnhancement();
        }
        return null;
    }

    public static List timeFormatOptions(TaskSettingsActivity taskSettingsActivity) {
        String[] stringArray = taskSettingsActivity.getResources().getStringArray(R.array.task_settings_time_format_values);
        v90.t(stringArray, "getStringArray(...)");
        // The keys "system", "24" and "12" pair with the first three resource entries in that
        // order, so the array needs at least three entries or indexing throws.
        return CollectionUtils.listOf(new KeyValuePair[]{new KeyValuePair("system", stringArray[0]), new KeyValuePair("24", stringArray[1]), new KeyValuePair("12", stringArray[2])});
    }

    public static ArrayList<OperationInfo> timeFormatItems(TaskSettingsActivity taskSettingsActivity) {
        Iterable iterableTimeFormatOptions = timeFormatOptions(taskSettingsActivity);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterableTimeFormatOptions, 10));
        Iterator it = iterableTimeFormatOptions.iterator();
        while (it.hasNext()) {
            KeyValuePair keyValuePair = (KeyValuePair) it.next();
            // A null entry falls back to the first option, the "system" one, by building the list
            // again.
            if (keyValuePair == null) {
                keyValuePair = (KeyValuePair) timeFormatOptions(taskSettingsActivity).get(0);
            }
            // OperationInfo receives the display text first and the key second.
            arrayList.add(new OperationInfo((String) keyValuePair.value, keyValuePair.key, 14));
        }
        return arrayList;
    }

    public static final ResolvedType withOrigin(ResolvedType resolvedType, kf0 kotlinType) {
        v90.u(resolvedType, "<this>");
        v90.u(kotlinType, "origin");
        return wrapWithOrigin(resolvedType, unwrapOrigin(kotlinType));
    }

    public static void openWebview(Activity activity, String str, String str2) {
        v90.u(activity, "activity");
        v90.u(str, "title");
        v90.u(str2, "url");
        Intent intent = new Intent(activity, (Class<?>) WebviewActivity.class);
        int i = WebviewActivity.DEFAULT_VALUE;
        intent.putExtra("webview_title", str);
        intent.putExtra("webview_url", str2);
        activity.startActivity(intent);
    }

    public static final ResolvedType wrapWithOrigin(ResolvedType resolvedType, kf0 kotlinType) {
        v90.u(resolvedType, "<this>");
        if (resolvedType instanceof EnhancedType) {
            // Recursion peels EnhancedType layers down to their origin first, so an existing
            // enhancement is replaced rather than wrapped again.
            return wrapWithOrigin(((EnhancedType) resolvedType).getOrigin(), kotlinType);
        }
        // A null origin, or one equal to the bare type, returns the bare type without any wrapper.
        if (kotlinType == null || kotlinType.equals(resolvedType)) {
            return resolvedType;
        }
        if (resolvedType instanceof DefaultType) {
            return new EnhancedDefaultType((DefaultType) resolvedType, kotlinType);
        }
        if (resolvedType instanceof BoundedType) {
            return new EnhancedBoundedType((BoundedType) resolvedType, kotlinType);
        }
        // Only DefaultType and BoundedType have enhanced forms; any other ResolvedType reaching
        // here throws.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
