/*
 * Base for animating a view. The constructor reads an easing interpolator and three durations from
 * the view's theme attributes and supplies a fixed default for each.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import clear.todo.list.calendar.task.board.R;

public abstract class ViewMotion {

    public BackGesture backGesture;

    public final View view;

    public final int durationMedium2;

    public final int durationShort3;

    public final int durationShort2;

    public final TimeInterpolator easingInterpolator;

    public ViewMotion(View view) {
        this.view = view;
        Context context = view.getContext();

        this.easingInterpolator = CalendarEvent.resolveInterpolator(context, R.attr.motionEasingStandardDecelerateInterpolator, InterpolatorFactory.create(0.0F, 0.0F, 0.0F, 1.0F));
        // The defaults are 300 for medium2, 150 for short3 and 100 for short2.
        this.durationMedium2 = CalendarEvent.resolveDuration(context, R.attr.motionDurationMedium2, 300);
        this.durationShort3 = CalendarEvent.resolveDuration(context, R.attr.motionDurationShort3, 150);
        this.durationShort2 = CalendarEvent.resolveDuration(context, R.attr.motionDurationShort2, 100);
    }
}
