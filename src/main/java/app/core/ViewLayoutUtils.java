/*
 * Static layout helpers: a depth-first check for running layout transitions and one shared margin
 * params instance.
 */
package app.core;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class ViewLayoutUtils {
    /**
     * Returns true at the first ViewGroup whose transition is changing layout. Plain views and
     * groups with no such descendant give false.
     */
    public static boolean isLayoutChanging(View view) {
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        LayoutTransition transition = group.getLayoutTransition();
        if (transition != null && transition.isChangingLayout()) {
            return true;
        }
        int n = group.getChildCount();
        for (int i = 0; i < n; ++i) {
            if (isLayoutChanging(group.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
    /**
     * Both sizes are -1, MATCH_PARENT, and the static block zeroes all margins.
     */
    public static final ViewGroup.MarginLayoutParams DEFAULT_MARGINS = new ViewGroup.MarginLayoutParams(-1, -1);
    static {

        DEFAULT_MARGINS.setMargins(0, 0, 0, 0);
    }
}
