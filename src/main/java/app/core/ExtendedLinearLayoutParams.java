/*
 * LinearLayout.LayoutParams subclass that adds no fields or behaviour. Each constructor forwards
 * directly to the matching superclass constructor: explicit width and height, XML attributes, or
 * copying generic or margin params.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExtendedLinearLayoutParams extends LinearLayout.LayoutParams {
    /**
     * The two ints are width and height, in the superclass order. They may be pixel sizes or
     * MATCH_PARENT or WRAP_CONTENT.
     */
    public ExtendedLinearLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtendedLinearLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLinearLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtendedLinearLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
