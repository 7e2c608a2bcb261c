/*
 * Margin layout params extended with an attached behavior, a reusable inset rectangle and two
 * flags. inLayout starts true and blocked starts false. Every constructor only forwards to a
 * platform constructor.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class PanelLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * No constructor sets this, so it stays null until assigned.
     */
    public FlexibleItem behavior;
    public final Rect insetsRect = new Rect();
    public boolean inLayout = true;
    public boolean blocked = false;

    public PanelLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PanelLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public PanelLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public PanelLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * Goes through the MarginLayoutParams constructor, so width, height and margins are copied.
     */
    public PanelLayoutParams(PanelLayoutParams panelLayoutParams) {
        // The cast selects the MarginLayoutParams overload, so behavior, the insetsRect contents
        // and both flags are not copied and start at their defaults.
        super((ViewGroup.MarginLayoutParams) panelLayoutParams);
    }
}
