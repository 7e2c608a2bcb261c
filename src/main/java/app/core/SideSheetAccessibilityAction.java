/*
 * Moves a side sheet to a fixed state when the accessibility action is performed.
 */
package app.core;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAccessibilityAction implements AccessibilityAction {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetAccessibilityAction(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        this.behavior.setState(this.state);
        // Reports the action as handled whatever view is passed, once setState returns.
        return true;
    }
}
