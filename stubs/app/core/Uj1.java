// Stands in for androidx.viewpager's ViewPager under the shrunk name the calendar view pagers extend: hands on to
// the served ViewPager; i(item) is its one-argument page change, which the pagers route setCurrentItem through.
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class Uj1 extends ViewPager {
    public Uj1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void i(int item) {
        super.setCurrentItem(item);
    }
}
