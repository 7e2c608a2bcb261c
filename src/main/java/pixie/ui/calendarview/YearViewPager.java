/*
 * A pager subclass of Uj1 that sends setCurrentItem through its own i override and forwards touch
 * events to the superclass unchanged. It keeps a ZR0 delegate given through setup.
 */
package pixie.ui.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.core.Mn1;
import app.core.Uj1;
import app.core.ZR0;

public final class YearViewPager extends Uj1 {
    private ZR0 delegate;

    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void i(int item) {
        // The far-jump branch and the near case both call super.i with the same item.
        if (Math.abs(getCurrentItem() - item) > 1) {
            super.i(item);
            return;
        }
        super.i(item);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Routing the setter through i makes calls to setCurrentItem reach the override above.
        i(item);
    }

    // The listener is not kept
    public final void setOnMonthSelectedListener(Mn1 listener) {}

    public void setup(ZR0 delegate) {
        // A later call replaces any delegate set earlier.
        this.delegate = delegate;
    }
}
