/*
 * A pager subclass of Uj1 whose touch and measure callbacks pass straight to the superclass and
 * are made final here. It keeps a ZR0 delegate given through setup.
 */
package pixie.ui.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.core.Uj1;
import app.core.ZR0;

import java.util.List;

public final class WeekViewPager extends Uj1 {
    private ZR0 delegate;

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Like MonthViewPager's month list: null when no page is tagged with the current item.
     */
    public List<Object> getCurrentWeekCalendars() {
        // The int index is boxed to Integer, so only a view whose tag equals that Integer matches;
        // finding one makes the method throw instead of returning.
        if (findViewWithTag(getCurrentItem()) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring is left entirely to the superclass; final stops subclasses from changing it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    public void setup(ZR0 delegate) {
        // A later call replaces any delegate set earlier.
        this.delegate = delegate;
    }
}
