/*
 * Static helpers for resource and display work: reading styled attributes with or without a theme,
 * and building a tint ColorStateList or a ComplexColor from an attribute that holds either a color
 * literal or a resource reference. They also unpack 5-bit fields, pick a 12- or 24-hour TimeFormat
 * from a stored setting, and turn a LocalDate into a relative label such as today or last Monday.
 * The label helper tests cases from nearest to farthest and returns on the first match, so the
 * order of its checks decides which label wins.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Shader;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.TemporalField;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import pixie.clear.todo.TodoApp;

public abstract class ResourceCompat {
    public static TypedArray obtainStyledAttributes(Resources res, Resources.Theme theme, AttributeSet attrs, int[] ints) {
        // With no theme, attributes are read straight from Resources, so theme attribute
        // references stay unresolved.
        return theme == null ? res.obtainAttributes(attrs, ints) : theme.obtainStyledAttributes(attrs, ints, 0, 0);
    }

    public static ColorStateList createColorStateList(TypedArray arr, XmlPullParser parser, Resources.Theme theme) {
        // The name tint is used only for the presence check; the value is always read from index 1
        // of the array.
        String attr = "tint";
        if (hasAttribute(parser, attr)) {
            TypedValue typedValue = new TypedValue();
            arr.getValue(1, typedValue);
            int type = typedValue.type;
            // TypedValue type 2 is TYPE_ATTRIBUTE, an attribute reference the theme could not
            // resolve, and it throws instead of returning null.
            if (type == 2) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + typedValue);
            } else if (type < 28 || type > 31) {
                Resources res = arr.getResources();
                int resId = arr.getResourceId(1, 0);
                try {
                    return ColorStateListInflater.inflate(res, res.getXml(resId), theme);
                } catch (Exception e) {
                    Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                    return null;
                }
            } else {
                return ColorStateList.valueOf(typedValue.data);
            }
        }
        return null;
    }

    public static ComplexColor createComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        if (hasAttribute(xmlPullParser, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            int type = typedValue.type;
            ComplexColor complexColor = null;
            if (type >= 28 && type <= 31) {
                return new ComplexColor((Shader) null, (ColorStateList) null, typedValue.data);
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(i, 0);
            try {
                complexColor = ComplexColor.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            }
            if (complexColor != null) {
                return complexColor;
            }
        }
        // Reached when the attribute is missing, inflation throws or inflation gives null, so
        // callers always get a ComplexColor, here holding color 0.
        return new ComplexColor((Shader) null, (ColorStateList) null, 0);
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    // Reads the 5-bit field that starts at the given bit offset.
    public static final int extractBits(int packed, int shift) {
        // Example: packed 0x3E0 with shift 5 gives 0x1F, which is 31.
        return packed >> shift & 0x1f;
    }

    public static TimeFormat createTimeFormat() {
        TimeFormat format24 = new TimeFormat();
        format24.pattern = "HH:mm";
        TimeFormat format12 = new TimeFormat();
        format12.pattern = "hh:mm a";
        TodoApp app = TodoApp.instance;
        String str = HashUtil.getString("task_time_format", "system");
        // Setting 24 forces 24-hour time and 12 forces 12-hour time; any other value, such as the
        // default system, follows the device's 24-hour preference.
        if ((!str.equals("24") && (str.equals("12") || !DateFormat.is24HourFormat(AppContext.getContext())))) {
            return format12;
        }
        return format24;
    }

    public static final String formatRelativeDate(LocalDate d, DayOfWeek dayOfWeek, Map<String, String> map) {
        // Day and month names are always formatted in English, whatever the device locale is.
        Locale locale = Locale.ENGLISH;
        if (d == null) {
            return null;
        }
        LocalDate now = LocalDate.now();
        if (d.equals(now)) {
            // String.valueOf turns a missing map key into the text null instead of throwing.
            return String.valueOf(map.get("today"));
        }
        if (d.equals(now.plusDays(1L))) {
            return String.valueOf(map.get("tomorrow"));
        }
        if (d.equals(now.minusDays(1L))) {
            return String.valueOf(map.get("yesterday"));
        }
        LocalDate nowWeekStart = TypeUtils.startOfWeek(now, dayOfWeek);
        LocalDate dateWeekStart = TypeUtils.startOfWeek(d, dayOfWeek);
        TemporalField weekField = IsoFields.WEEK_OF_WEEK_BASED_YEAR;
        int nowWeek = nowWeekStart.get(weekField);
        int dateWeek = dateWeekStart.get(weekField);
        // Same week means the two week starts, both aligned to dayOfWeek, share the same year and
        // ISO week number.
        if (nowWeekStart.getYear() == dateWeekStart.getYear() && nowWeek == dateWeek) {
            return CalendarUtilsKt.formatDayOfWeek(d.getDayOfWeek(), locale, 3);
        }
        LocalDate weekStart = now.with(TemporalAdjusters.previousOrSame(dayOfWeek));
        LocalDate weekEnd = weekStart.plusDays(6L);
        LocalDate lastWeekStart = weekStart.minusWeeks(1L);
        LocalDate nextWeekEnd = weekEnd.plusWeeks(1L);
        String dayName = CalendarUtilsKt.formatDayOfWeek(d.getDayOfWeek(), locale, 3);
        // last covers dates from one week before weekStart up to yesterday; next covers dates
        // after today up to one week after weekEnd.
        if (d.compareTo(lastWeekStart) >= 0 && d.compareTo(now) < 0) {
            return map.get("last") + " " + dayName;
        }
        if (d.compareTo(nextWeekEnd) <= 0 && d.compareTo(now) > 0) {
            return map.get("next") + " " + dayName;
        }
        if (ArrayUtils2.toYearMonth(d).equals(ArrayUtils2.toYearMonth(now))) {
            if (d.compareTo(now) < 0) {
                // Example: with the week starting on day 18 and d on day 3 of the same month, 15
                // days divided by 7 is about 2.14, which rounds up to 3 weeks ago.
                return (int) Math.ceil((double) ChronoUnit.DAYS.between(d, weekStart) / 7) + " " + map.get("weeks_ago");
            }
            return (int) Math.ceil((double) ChronoUnit.DAYS.between(weekEnd, d) / 7) + " " + map.get("weeks_later");
        }
        int monthDiff;
        if (now.getYear() == d.getYear() && now.getMonthValue() == d.getMonthValue()) {
            monthDiff = 0;
        } else {
            // Months count as year times 12 plus month, so December to January gives 1 and reports
            // next month even across a year boundary.
            monthDiff = d.getMonthValue() + d.getYear() * 12 - (now.getMonthValue() + now.getYear() * 12);
        }
        if (monthDiff == 1) {
            return String.valueOf(map.get("next_month"));
        }
        if (monthDiff == -1) {
            return String.valueOf(map.get("last_month"));
        }
        if (ArrayUtils2.toYearMonth(d).getYear() == ArrayUtils2.toYearMonth(now).getYear()) {
            if (monthDiff > 1) {
                return monthDiff + " " + map.get("months_later");
            }
            if (monthDiff < -1) {
                return Math.abs(monthDiff) + " " + map.get("months_ago");
            }
        }
        // Only dates in another year reach this point. For example, d in February of next year
        // with now in November has a monthDiff of 3 but is labelled next year.
        int yearDiff = ArrayUtils2.toYearMonth(d).getYear() - ArrayUtils2.toYearMonth(now).getYear();
        if (yearDiff == 1) {
            return String.valueOf(map.get("next_year"));
        }
        if (yearDiff == -1) {
            return String.valueOf(map.get("last_year"));
        }
        if (yearDiff > 1) {
            return yearDiff + " " + map.get("years_later");
        }
        if (yearDiff < -1) {
            return Math.abs(yearDiff) + " " + map.get("years_ago");
        }
        return CalendarUtilsKt.formatYearMonth(ArrayUtils2.toYearMonth(d), locale, 1);
    }
}
