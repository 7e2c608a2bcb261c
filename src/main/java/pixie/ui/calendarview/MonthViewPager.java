/*
 * A pager subclass of Uj1 whose setCurrentItem goes through its own i override, while touch
 * interception and handling pass to the superclass unchanged. It keeps a ZR0 delegate given
 * through setup.
 */
package pixie.ui.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.core.Uj1;
import app.core.ZR0;

import java.util.List;

public final class MonthViewPager extends Uj1 {
    private ZR0 delegate;

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null unless some view's tag equals the boxed current item index, in which case it
     * throws.
     */
    public List<Object> getCurrentMonthCalendars() {
        // A page found for the current item cannot be cast to the expected view type
        if (findViewWithTag(getCurrentItem()) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void i(int item) {
        // Jumps of more than one page and nearby moves both reach super.i with the same item.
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
        // Routes the public setter through i, so calls to setCurrentItem also reach the override
        // above.
        i(item);
    }

    public void setup(ZR0 delegate) {
        // A later call replaces any delegate set earlier.
        this.delegate = delegate;
    }
}
