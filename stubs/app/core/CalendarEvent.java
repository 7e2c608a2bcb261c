// Stands in for Material's MotionUtils under a shrunk name: a duration or interpolator from the theme, or the
// fallback when the theme has none.
// Also: Stands in for Compose ui-graphics' Color(long) (ColorKt.Color) under the shrunk name the code uses.
package app.core;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import androidx.compose.ui.graphics.ColorKt;

public final class CalendarEvent {
    private CalendarEvent() {
    }

    public static int resolveDuration(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.type != TypedValue.TYPE_INT_DEC) {
            return fallback;
        }
        return value.data;
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator fallback) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.type != TypedValue.TYPE_REFERENCE) {
            return fallback;
        }
        return AnimationUtils.loadInterpolator(context, value.resourceId);
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
