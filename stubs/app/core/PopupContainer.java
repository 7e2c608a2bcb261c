// appcompat's AppCompatDelegateImpl (package-private there) as its posted runnables (PopupRunnable) read it: the
// pending panel invalidations and the action-mode popup with its view and fade. Invalidating a panel is the
// delegate's own work.
package app.core;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;

public abstract class PopupContainer {
    public int pendingPanelFeatures;
    public boolean panelInvalidatePosted;
    public PopupWindow actionModePopup;
    public ActionBarContextView actionModeView;
    public ViewPropertyAnimation fadeAnimation;
    public boolean subDecorInstalled;
    public ViewGroup subDecor;

    public abstract void invalidatePanel(int featureId);
}
