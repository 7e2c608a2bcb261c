/*
 * Layout parameters that add one public anchor field to PanelLayoutParams; each constructor just
 * forwards its arguments to the matching superclass constructor, so sizes, attributes and margins
 * behave as in the parent.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class AnchoredLayoutParams extends PanelLayoutParams {

    /**
     * None of the constructors assign this, so it stays null until a caller sets it.
     */
    public AnchorInfo anchor;

    public AnchoredLayoutParams(int width, int height) {
        super(width, height);
    }

    public AnchoredLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnchoredLayoutParams(ViewGroup.LayoutParams viewGroup) {
        super(viewGroup);
    }

    public AnchoredLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
