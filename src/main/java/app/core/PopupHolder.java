package app.core;

import android.view.View;
import android.widget.PopupWindow;

/**
 * An options popup of a screen: its window, the view that holds the content, the anchor it hangs
 * from, the action its button runs and what a chosen option is handed to. A choice closes the
 * window 300 ms later.
 */
public class PopupHolder {
    public PopupWindow popup;
    public View container;
    public View anchor;
    public PopupAction action;
    public OptionCallback onSelected;

    /** Shows the popup below anchor (delayedViewCoroutine's step on the main thread). */
    public void show(View anchor) {
        popup.showAsDropDown(anchor);
    }
}
