// Stands in for the anchored popup that LambdaDispatch's kind 5 shows by its anchor, once, when its content has
// measured (no file holds it): the window, its anchor and host activity, and whether it has been shown.
package app.core;

import android.view.View;
import android.widget.PopupWindow;

public final class AnchorPopup {
    public final HostActivity host;
    public final PopupWindow popup;
    public View anchor;
    public boolean shown;

    public AnchorPopup(HostActivity host, PopupWindow popup, View anchor) {
        this.host = host;
        this.popup = popup;
        this.anchor = anchor;
    }

    /** Whether the popup may be shown now: it is not showing and its activity is alive. */
    public boolean canShow() {
        return !popup.isShowing() && !host.isFinishing() && !host.isDestroyed();
    }
}
