package pixie.ui.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.core.Uj1;
import app.core.ZR0;

import java.util.List;

public final class WeekViewPager extends Uj1 {
    /**
     * Only passes context and attributes to Uj1; this view keeps no state of its own.
     */
    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<Object> getCurrentWeekCalendars() {
        throw null;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        throw null;
    }

    public void setup(ZR0 delegate) {
        throw null;
    }
}
