// Stands in for AppCompat's ListPopupWindow as its data observer uses it: the popup window, shown again at its
// anchor when the data changes, dismissed when the data is invalid.
package app.core;

import android.view.View;
import android.widget.PopupWindow;

public class PopupWindowHolder {
    public final PopupWindow popupWindow;
    public final View anchor;

    public PopupWindowHolder(PopupWindow popupWindow, View anchor) {
        this.popupWindow = popupWindow;
        this.anchor = anchor;
    }

    public void showPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.update(anchor, -1, -1);
        } else {
            popupWindow.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
