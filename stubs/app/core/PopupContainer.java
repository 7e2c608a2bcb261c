// appcompat's AppCompatDelegateImpl (package-private there) as its posted runnables (PopupRunnable) read it: the
// pending panel invalidations and the action-mode popup with its view and fade (popupWindow, popupView and animator, as
// the fade listeners AnimatorListenerAdapter2 name them). Invalidating a panel is the delegate's own work.
package app.core;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;

public abstract class PopupContainer {
    public int pendingPanelFeatures;
    public boolean panelInvalidatePosted;
    public PopupWindow popupWindow;
    public ActionBarContextView popupView;
    public ViewPropertyAnimation animator;
    public boolean subDecorInstalled;
    public ViewGroup subDecor;

    public abstract void invalidatePanel(int featureId);
}
